/*
 * Mixes native ad entries into a caller's list of items, changing that list in place. insertAds
 * requests one ad per started group of five items. When the SDK reports the ads loaded, FBAdItem
 * entries are spliced in at fixed positions and then Callback.done fires. done also fires on an ad
 * error or on an exception while setting up the request. The list is typed List<Object> so it can
 * hold both the caller's items and FBAdItem entries.
 */
package com.alrebex.karatestars.presentation.common.ads.loaders;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdsManager;
import com.alrebex.karatestars.presentation.common.ads.FBAdItem;

import java.util.ArrayList;
import java.util.List;

public class FBAdItemsListLoader {

    private NativeAdsManager nativeAdsManager;
    private final Context context;

    public FBAdItemsListLoader(Context context) {
        this.context = context;
    }

    public void insertAds(final String placementId, final List<Object> itemsList, final Callback callback) {
        double dataCount = itemsList.size();
        // For example, 12 items give ceil(12 / 5.0) = 3 requested ads, and 5 items give 1; the
        // double division keeps the fraction so ceil can round it up.
        int requestCount = (int) Math.ceil(dataCount / 5);

        loadAdsAndInsert(placementId, requestCount, itemsList, callback);
    }

    private void loadAdsAndInsert(final String placementId, final int count, final List<Object> itemsList, final Callback callback) {
        try {
            nativeAdsManager = new NativeAdsManager(context, placementId, count);
            nativeAdsManager.loadAds();
            nativeAdsManager.setListener(new NativeAdsManager.Listener() {
                @Override
                public void onAdsLoaded() {
                    Log.d("FBAdItemsListLoader", "Facebook Ads loaded");

                    // Every FBAdItem wraps the same manager. Ads are pulled lazily when getData is
                    // called.
                    List<FBAdItem> adItems = new ArrayList<>();
                    for (int i = 0; i < count; i++) {
                        adItems.add(new FBAdItem(nativeAdsManager));
                    }

                    // One ad after every five items; the first one is appended if the list is shorter
                    for (int i = 1; i <= count; i++) {
                        // Each earlier insertion shifts later items by one, hence the added i - 1.
                        // With 12 items, ads land at 5 and then 11, and the third target, 17, is
                        // past the grown list of 14, so that ad is dropped. With 3 items the
                        // target 5 is out of range, and since i is 1 the ad goes to the end at
                        // index 3.
                        int indexToInsert = i * 5 + (i - 1);

                        // >= allows an index equal to the size, which List.add treats as an
                        // append.
                        if (itemsList.size() >= indexToInsert) {
                            itemsList.add(indexToInsert, adItems.get(i - 1));
                        } else if (i == 1) {
                            itemsList.add(itemsList.size(), adItems.get(i - 1));
                        }

                    }

                    if (callback != null) {
                        callback.done();
                    }
                }

                @Override
                public void onAdError(AdError adError) {
                    Log.d("FBAdItemsListLoader", "Facebook Ads err: " + adError.getErrorCode() + " " + adError.getErrorMessage() + ", placemenetId: " + placementId);

                    if (callback != null) {
                        callback.done();
                    }
                }
            });
        } catch (Exception ex) {
            if (callback != null) {
                callback.done();
            }
        }
    }

    public interface Callback {
        void done();
    }
}
