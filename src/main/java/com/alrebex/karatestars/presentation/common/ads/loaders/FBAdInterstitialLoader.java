/*
 * Loads a full-screen interstitial ad and shows it as soon as it has loaded. The caller's
 * Callback.onAdFinish fires when the user dismisses the ad or when the load fails, so whatever
 * should follow the ad can sit behind that callback and run in either case. The ad object lives in
 * a field because the load listener calls show() on it.
 */
package com.alrebex.karatestars.presentation.common.ads.loaders;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FBAdInterstitialLoader {

    private static final String TAG = "FBAdInterstitialLoader";

    private InterstitialAd interstitialAd;

    public void loadInterstitialAd(Context context, final String placementId, final Callback callback){
        // Created anew on each call and kept in the field so onAdLoaded can show it.
        interstitialAd = new InterstitialAd(context, placementId);

        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
                // Dismissal ends the ad flow, so control goes back to the caller here.
                callback.onAdFinish();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
                // A failure also ends the flow, so the caller carries on just as it would after a
                // dismissal.
                callback.onAdFinish();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        });

        interstitialAd.loadAd();
    }

    public interface Callback {
        void onAdFinish();
    }
}
