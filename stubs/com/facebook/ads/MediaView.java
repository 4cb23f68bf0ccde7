// Stand-in for Audience Network's com.facebook.ads.MediaView (4.x API; shows the ad's media as a plain colour).
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {
        setBackgroundColor(NativeAd.MEDIA_COLOR);
    }
}
