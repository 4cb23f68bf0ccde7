/*
 * Holds ad placement identifier strings as public static fields, one per ad slot. The loaders
 * package's classes take such an identifier as their placementId argument and pass it to the ad
 * SDK objects they create.
 */
package com.alrebex.karatestars.presentation.common.ads;

public class FBAudienceNetworkPlacements {

    //Ads ids
    public static String CL_NATIVE_AD_COMPETITORS = "YOUR_PLACEMENT_ID_CL_NATIVE_AD_COMPETITORS";
    public static String BROWSER_BANNER_AD = "YOUR_PLACEMENT_ID_BROWSER_BANNER_AD";
    public static String NL_NATIVE_AD_NEWS = "YOUR_PLACEMENT_ID_NL_NATIVE_AD_NEWS";
    public static String CVL_NATIVE_AD_COMPETITOR_VIDEOS = "YOUR_PLACEMENT_ID_CVL_NATIVE_AD_COMPETITOR_VIDEOS";

    public static String VIDEO_PLAYER_BANNER_AD = "YOUR_PLACEMENT_ID_VIDEO_PLAYER_BANNER_AD";

    public static String VIDEO_PLAYER_INTERSTITIAL_AD = "YOUR_PLACEMENT_ID_VIDEO_PLAYER_INTERSTITIAL_AD";

    public static String CD_NATIVE_AD_COMPETITOR = "YOUR_PLACEMENT_ID_CD_NATIVE_AD_COMPETITOR";
    public static String CD_BANNER_AD_COMPETITOR = "YOUR_PLACEMENT_ID_CD_BANNER_AD_COMPETITOR";
}
