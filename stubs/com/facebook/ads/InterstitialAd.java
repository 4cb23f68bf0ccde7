// Stand-in for Audience Network's com.facebook.ads.InterstitialAd (4.x API; a full-screen placeholder dialog).
package com.facebook.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * loadAd reports the ad loaded on the main looper. show opens a full-screen dialog with
 * placeholder text and a Close button (id android.R.id.closeButton); closing it, or going back,
 * reports the ad dismissed. An ad shows once.
 */
public class InterstitialAd implements Ad {

    private final Context context;
    private final String placementId;
    private InterstitialAdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        // Loading here always succeeds after a single main-looper post, with no network request,
        // so onError is never called; the real Audience Network ad fetches an ad from the network
        // and can report an error instead.
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (adListener != null) {
                adListener.onAdLoaded(this);
            }
        });
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;

        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setBackgroundColor(NativeAd.MEDIA_COLOR);
        TextView text = new TextView(context);
        text.setText("Sample interstitial ad");
        text.setTextColor(Color.BLACK);
        content.addView(text);
        Button close = new Button(context);
        close.setId(android.R.id.closeButton);
        close.setText("Close");
        close.setOnClickListener(view -> dialog.dismiss());
        content.addView(close);
        dialog.setContentView(content);
        dialog.setOnDismissListener(d -> {
            if (adListener != null) {
                adListener.onInterstitialDismissed(this);
            }
        });
        dialog.show();

        if (adListener != null) {
            adListener.onInterstitialDisplayed(this);
            adListener.onLoggingImpression(this);
        }
        return true;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }
}
