package com.alrebex.karatestars.presentation.common.ads.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.NativeAd;
import com.alrebex.karatestars.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Compact native ad row: no media view, and the whole item is clickable.
 */
public class FBAdSmallViewHolder extends RecyclerView.ViewHolder {
    // Ad Components
    private  TextView mAdTitle;
    private  TextView mAdCallToAction;
    private ImageView mAdIcon;
    private LinearLayout mAdChoiceContainer;
    // The ad bound last, unregistered when the recycled row gets another one.
    private NativeAd mNativeAd;

    public FBAdSmallViewHolder(View itemView) {
        super(itemView);
        mAdTitle = itemView.findViewById(R.id.native_ad_title);
        mAdCallToAction = itemView.findViewById(R.id.native_ad_call_to_action);
        mAdIcon = itemView.findViewById(R.id.native_ad_icon);
        mAdChoiceContainer = itemView.findViewById(R.id.ad_choices_container);
    }

    /**
     * A null ad hides the row with GONE so it takes no space; a later non-null bind makes it
     * visible again.
     */
    public void bindView(NativeAd nativeAd){
        if (nativeAd != null) {
            itemView.setVisibility(View.VISIBLE);

            // Release the earlier ad from this recycled view before binding the new one.
            if (mNativeAd != null) {
                mNativeAd.unregisterView();
            }
            mNativeAd = nativeAd;
            // Setting the Text.
            mAdTitle.setText(nativeAd.getAdTitle());
            mAdCallToAction.setText(nativeAd.getAdCallToAction());

            // Downloading and setting the ad icon.
            NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), mAdIcon);


            // The AdChoices view is added only once per recycled view.
            if (mAdChoiceContainer.getChildCount() == 0) {
                // Created once per holder, tied to the first ad bound to it.
                AdChoicesView adChoicesView = new AdChoicesView(itemView.getContext(), nativeAd, true);
                mAdChoiceContainer.addView(adChoicesView);
            }


            // Register the whole item, icon, title and CTA views to allow them to be clickable.
            List<View> clickableViews = new ArrayList<View>();
            // itemView itself is listed, so a tap anywhere on the row counts as an ad click.
            clickableViews.add(itemView);
            clickableViews.add(mAdIcon);
            clickableViews.add(mAdTitle);
            clickableViews.add(mAdCallToAction);
            nativeAd.registerViewForInteraction(itemView, clickableViews);
        } else {
            itemView.setVisibility(View.GONE);
        }
    }
}
