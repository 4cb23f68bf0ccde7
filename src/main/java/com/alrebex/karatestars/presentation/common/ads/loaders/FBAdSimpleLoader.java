/*
 * Loads Audience Network ads into containers the caller already has on screen. loadBannerAd adds a
 * banner view to the given container and starts its load, with a listener that only logs.
 * loadNativeAd requests a single native ad; once it has loaded, renderNativeAd fills the ad views
 * found by id inside the container and registers them for clicks. destroy releases the banner view
 * if one was created.
 */
package com.alrebex.karatestars.presentation.common.ads.loaders;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;
import com.alrebex.karatestars.R;

import java.util.ArrayList;
import java.util.List;

public class FBAdSimpleLoader {

    private static String TAG = "FBAdSimpleLoader";

    /**
     * Kept in a field so renderNativeAd can pull the loaded ad from it.
     */
    NativeAdsManager nativeAdsManager;
    AdView adView;

    public void loadBannerAd(final Context context, LinearLayout adContainer, String placementId) {

        // BANNER_HEIGHT_50 fixes the banner height at 50 dp and lets its width follow the
        // container.
        adView = new AdView(context, placementId, AdSize.BANNER_HEIGHT_50);

        // Added before loading; on error the listener only logs, so the view stays in the
        // container.
        adContainer.addView(adView);

        adView.setAdListener(new AdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d(TAG, "on error loading FBAdItem: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "on FBAdItem loaded: " + ad.getPlacementId());
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "on FBAdItem clicked: " + ad.getPlacementId());
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "on FBAdItem impression: " + ad.getPlacementId());
            }
        });


        adView.loadAd();
    }

    public void loadNativeAd(final Context context, final FrameLayout adContainer, String placementId) {

        // Requests one ad, since the container shows a single native ad.
        nativeAdsManager = new NativeAdsManager(context, placementId, 1);

        nativeAdsManager.loadAds();

        nativeAdsManager.setListener(new NativeAdsManager.Listener() {
            @Override
            public void onAdsLoaded() {
                // renderNativeAd looks up the native ad views inside adContainer, so its layout
                // must include all five ids.
                renderNativeAd(context, adContainer);
            }

            @Override
            public void onAdError(AdError adError) {
                Log.d(getClass().getSimpleName(), adError.getErrorMessage());
            }
        });
    }

    private void renderNativeAd(Context context, FrameLayout adContainer) {

        MediaView nativeAdMedia = adContainer.findViewById(R.id.native_ad_mediaview);
        ImageView nativeAdIcon = adContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);
        LinearLayout adChoicesContainer = adContainer.findViewById(R.id.ad_choices_container);

        // Get the next ad from the manager
        NativeAd nativeAd = nativeAdsManager.nextNativeAd();

        // When there is no ad to show, nothing changes, and the container keeps whatever
        // visibility it had.
        if (nativeAd != null) {
            //Show the ad container
            adContainer.setVisibility(View.VISIBLE);

            // Unregister last ad
            nativeAd.unregisterView();

            // Set the Text.
            nativeAdTitle.setText(nativeAd.getAdTitle());
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

            // Set the Media View.
            nativeAdMedia.setNativeAd(nativeAd);

            // Set the Icon Image View
            NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), nativeAdIcon);

            // Adds the AdChoices view only when its container is empty, so rendering again into
            // the same container does not stack a second one.
            if(adChoicesContainer.getChildCount() == 0) {
                AdChoicesView adChoicesView = new AdChoicesView(context, nativeAd, true);
                adChoicesContainer.addView(adChoicesView);
            }

            // Register the media, icon, title and CTA views to listen for clicks.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdMedia);
            clickableViews.add(nativeAdIcon);
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);

            // The whole container is registered as the ad view, but only the four listed views
            // react to clicks.
            nativeAd.registerViewForInteraction(adContainer, clickableViews);
        }
    }

   public void destroy(){
        // Only the banner view is released here; when no banner was loaded the call does nothing.
        if(adView != null)
            adView.destroy();

    }
}
