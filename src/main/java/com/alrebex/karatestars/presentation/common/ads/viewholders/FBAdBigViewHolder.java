package com.alrebex.karatestars.presentation.common.ads.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.alrebex.karatestars.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Row holder for a large native ad: media, title, call to action, icon and AdChoices badge, all
 * looked up once when the holder is created.
 */
public class FBAdBigViewHolder extends RecyclerView.ViewHolder {
    // Ad Components
    private  MediaView mAdMedia;
    private  TextView mAdTitle;
    private  TextView mAdCallToAction;
    private ImageView mAdIcon;
    private LinearLayout mAdChoiceContainer;
    // The ad bound last, unregistered when the recycled row gets another one.
    private NativeAd mNativeAd;

    public FBAdBigViewHolder(View itemView) {
        super(itemView);
        mAdMedia = itemView.findViewById(R.id.native_ad_mediaview);
        mAdTitle = itemView.findViewById(R.id.native_ad_title);
        mAdCallToAction = itemView.findViewById(R.id.native_ad_call_to_action);
        mAdIcon = itemView.findViewById(R.id.native_ad_icon);
        mAdChoiceContainer = itemView.findViewById(R.id.ad_choices_container);
    }

    /**
     * A null ad returns early, so the row keeps whatever it showed before.
     */
    public void bindView(final NativeAd nativeAd){
        if (nativeAd != null) {
            // Detach any earlier ad from this recycled view before binding the new one.
            if (mNativeAd != null) {
                mNativeAd.unregisterView();
            }
            mNativeAd = nativeAd;
            // Setting the Text.
            mAdTitle.setText(nativeAd.getAdTitle());
            mAdCallToAction.setText(nativeAd.getAdCallToAction());

            // Setting the media and downloading the ad icon.
            mAdMedia.setNativeAd(nativeAd);

            NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), mAdIcon);

            // The AdChoices view is added only once per recycled view.
            if (mAdChoiceContainer.getChildCount() == 0) {
                // The badge is built with the first ad ever bound; later binds keep that same
                // badge.
                AdChoicesView adChoicesView = new AdChoicesView(itemView.getContext(), nativeAd, true);
                mAdChoiceContainer.addView(adChoicesView);
            }

            // Register the media, icon, title and CTA views to allow them to be clickable.
            List<View> clickableViews = new ArrayList<View>();
            clickableViews.add(mAdMedia);
            clickableViews.add(mAdIcon);
            clickableViews.add(mAdTitle);
            clickableViews.add(mAdCallToAction);
            // itemView is the registered container; only the four listed children take clicks.
            nativeAd.registerViewForInteraction(itemView, clickableViews);
        }
    }
}
