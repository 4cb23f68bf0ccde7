/*
 * Feeds a RecyclerView from one mixed list in which ad entries and video entries sit side by side.
 * Each entry's runtime type chooses the view type, the view type chooses the layout and holder in
 * onCreateViewHolder, and onBindViewHolder casts the entry back to bind it. Taps on a video row go
 * to the play listener, and the long-press menu's send-notification item goes to the notification
 * listener; both listeners are supplied from outside. The whole list is replaced at once by
 * setCompetitorVideosList.
 */
package com.alrebex.karatestars.presentation.video.view.adapter;

import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.alrebex.karatestars.R;
import com.alrebex.karatestars.domain.video.Video;
import com.alrebex.karatestars.presentation.common.ads.FBAdItem;
import com.alrebex.karatestars.presentation.common.ads.viewholders.FBAdSmallViewHolder;
import com.alrebex.karatestars.presentation.competitor.viewmodel.CompetitorViewModel;

import java.util.ArrayList;
import java.util.List;

public class CompetitorVideosListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM_COMPETITOR_VIDEO = 0;
    private static final int ITEM_FACEBOOK_AD = 1;

    /**
     * Holds FBAdItem and Video entries in display order; positions map one to one onto rows.
     */
    public List<Object> competitorVideos;

    private OnPlayClickListener onPlayClickListener;
    private OnSendNotificationListener onSendNotificationListener;

    public CompetitorVideosListAdapter() {
        this.competitorVideos = new ArrayList<>();
    }

    /**
     * Keeps the caller's list object itself, so later edits by the caller show only after another
     * notify call; notifyDataSetChanged rebinds every row since no diff is computed.
     */
    public void setCompetitorVideosList(List<Object> competitorVideos) {
        this.competitorVideos = competitorVideos;

        notifyDataSetChanged();
    }

    public void setOnPlayClickListener(OnPlayClickListener onPlayClickListener) {
        this.onPlayClickListener = onPlayClickListener;
    }

    public void setOnSendNotificationListener(OnSendNotificationListener onSendNotificationListener){
        this.onSendNotificationListener = onSendNotificationListener;
    }

    @Override
    public int getItemCount() {
        return this.competitorVideos.size();
    }

    /**
     * Every entry that is not an FBAdItem ends up as ITEM_COMPETITOR_VIDEO; the
     * CompetitorViewModel branch returns the same value as the fallback.
     */
    @Override
    public int getItemViewType(int position) {
        Object obj = this.competitorVideos.get(position);
        if (obj instanceof FBAdItem) {
            return ITEM_FACEBOOK_AD;
        } else if (obj instanceof CompetitorViewModel) {
            return ITEM_COMPETITOR_VIDEO;
        }

        return ITEM_COMPETITOR_VIDEO;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_FACEBOOK_AD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.competitor_video_list_ads_facebook_content, parent, false);
            return new FBAdSmallViewHolder(view);
        }


        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.competitor_video_list_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // The cast to Video requires every non-ad entry to be a Video; any other type throws
        // ClassCastException here.
        if (getItemViewType(position) == ITEM_FACEBOOK_AD) {
            ((FBAdSmallViewHolder) holder).bindView(((FBAdItem) competitorVideos.get(position)).getData());
        } else {
            ((ViewHolder) holder).bindView((Video) competitorVideos.get(position));
        }

    }

    /**
     * Row holder for one video; it keeps the bound Video so its click and menu callbacks act on
     * the row's current item.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public Video competitorVideoItem;
        public final TextView titleView;
        public final TextView subTitleView;
        public final TextView descriptionView;

        public ViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.competitor_video_title);
            subTitleView = itemView.findViewById(R.id.competitor_video_subtitle);
            descriptionView = itemView.findViewById(R.id.competitor_video_description);
        }

        public void bindView(Video video) {
            // Saved on the holder because the click and menu callbacks run later and must use the
            // video bound most recently.
            this.competitorVideoItem = video;

            titleView.setText(video.getTitle());
            subTitleView.setText(video.getSubtitle());
            descriptionView.setText(video.getDescription());

            // Listeners are set again on each bind; onPlayClickListener is called without a null
            // check, so it has to be set before any row is tapped.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPlayClickListener.onItemClick(v, competitorVideoItem);
                }
            });
            // A long press opens the row's menu.
            itemView.setOnLongClickListener(v -> { showMenu(v); return true; });
        }

        /**
         * A new popup inflated from menu_video_item and anchored to the pressed row is built on
         * every long press.
         */
        private void showMenu(View anchor) {

            PopupMenu popup = new PopupMenu(anchor.getContext(), anchor);

            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.menu_video_item, popup.getMenu());

            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // The send item counts as handled even when no notification listener is set;
                    // any other item returns false.
                    switch (item.getItemId()) {
                        case R.id.action_send_notification:

                            if(onSendNotificationListener != null){
                                onSendNotificationListener.onSend(itemView, competitorVideoItem);
                            }
                            return true;
                    }

                    return false;
                }
            });

            popup.show();
        }
    }

    /**
     * Receives the tapped row's view and the Video bound to it.
     */
    public interface OnPlayClickListener {
        void onItemClick(View v, Video competitorEvent);
    }

    /**
     * Receives the row's item view and its Video when the menu's send-notification item is chosen.
     */
    public interface OnSendNotificationListener {
        void onSend(View v, Video competitorEvent);
    }
}
