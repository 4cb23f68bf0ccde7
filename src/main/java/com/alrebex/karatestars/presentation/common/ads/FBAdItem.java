/*
 * Wraps a shared NativeAdsManager so an ad slot can sit in an item list. getData asks the manager
 * for its next native ad only once the manager reports it has loaded, and returns null otherwise,
 * so callers must handle null.
 */
package com.alrebex.karatestars.presentation.common.ads;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;

public class FBAdItem {
    private NativeAdsManager nativeAdsManager;

    public FBAdItem(NativeAdsManager nativeAdsManager){
        this.nativeAdsManager = nativeAdsManager;
    }

    public NativeAd getData(){
        NativeAd ad = null;

        if(nativeAdsManager.isLoaded()){
            ad = nativeAdsManager.nextNativeAd();
        }

        return ad;
    }

}
