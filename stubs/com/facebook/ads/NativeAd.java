// Stand-in for Audience Network's com.facebook.ads.NativeAd (4.x API; placeholder title, call to action and icon).
package com.facebook.ads;

import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A placeholder native ad. Its icon is a solid square; taps on the registered views are logged as
 * ad clicks.
 */
public class NativeAd {

    static final int ICON_COLOR = 0xFF3B5998;
    static final int MEDIA_COLOR = 0xFFDFE3EE;
    private static final String TAG = "NativeAd";

    private final String placementId;
    private final String title;
    private final Image icon = new Image(40);
    private final List<View> registeredViews = new ArrayList<>();

    NativeAd(String placementId, String title) {
        this.placementId = placementId;
        this.title = title;
    }

    public static class Image {
        private final int sizeDp;

        private Image(int sizeDp) {
            this.sizeDp = sizeDp;
        }
    }

    /**
     * Draws a solid square at the icon's size instead of downloading the ad's icon image as the
     * real method does.
     */
    public static void downloadAndDisplayImage(Image image, ImageView imageView) {
        int size = Math.round(image.sizeDp * imageView.getResources().getDisplayMetrics().density);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ICON_COLOR);
        drawable.setSize(size, size);
        imageView.setImageDrawable(drawable);
    }

    public String getAdTitle() {
        return title;
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    public Image getAdIcon() {
        return icon;
    }

    public void registerViewForInteraction(View view, List<View> clickableViews) {
        for (View clickable : clickableViews) {
            // A tap is only logged; the real ad opens its click-through destination.
            clickable.setOnClickListener(v -> Log.i(TAG, "ad clicked: " + title + " (" + placementId + ")"));
            registeredViews.add(clickable);
        }
    }

    public void unregisterView() {
        for (View view : registeredViews) {
            view.setOnClickListener(null);
        }
        registeredViews.clear();
    }
}
