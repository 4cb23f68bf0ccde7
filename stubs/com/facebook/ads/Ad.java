// Stand-in for Audience Network's com.facebook.ads.Ad (4.x API; placeholder ads, see NativeAdsManager).
package com.facebook.ads;

public interface Ad {
    String getPlacementId();
}
