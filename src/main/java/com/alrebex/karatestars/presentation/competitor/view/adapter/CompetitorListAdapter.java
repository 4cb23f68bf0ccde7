/*
 * Shows competitors mixed with ad rows in a RecyclerView. getItemViewType checks whether the
 * object at a position is an FBAdItem, and onCreateViewHolder inflates the ad or competitor layout
 * for that type. onBindViewHolder casts the object and hands it to the matching holder.
 * setCompetitorList replaces the whole list and redraws it, and any object that isn't an FBAdItem
 * is cast to CompetitorViewModel when bound.
 */
package com.alrebex.karatestars.presentation.competitor.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrebex.karatestars.R;
import com.alrebex.karatestars.presentation.common.ads.FBAdItem;
import com.alrebex.karatestars.presentation.common.ads.viewholders.FBAdSmallViewHolder;
import com.alrebex.karatestars.presentation.competitor.viewmodel.CompetitorViewModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * A mixed list of competitor rows and ad rows. The class of the object at each position decides
 * which layout and holder that row gets.
 */
public class CompetitorListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes. Only their difference matters, since they are just compared in
     * onCreateViewHolder and onBindViewHolder.
     */
    private static final int ITEM_COMPETITOR = 0;
    private static final int ITEM_FACEBOOK_AD = 1;

    /**
     * Holds CompetitorViewModel and FBAdItem objects side by side.
     */
    private List<Object> competitors = new ArrayList<>();

    private OnCompetitorClickListener onCompetitorClickListener;

    /**
     * Keeps the given list itself, not a copy, and refreshes every row at once.
     */
    public void setCompetitorList(List<Object> competitors) {
        this.competitors = competitors;

        notifyDataSetChanged();
    }

    /**
     * May be set before or after rows exist, because each holder reads this field when clicked.
     * With no listener set, clicks do nothing.
     */
    public void setOnCompetitorClickListener(OnCompetitorClickListener onCompetitorClickListener) {
        this.onCompetitorClickListener = onCompetitorClickListener;
    }

    @Override
    public int getItemCount() {
        return competitors.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any object that is not an FBAdItem counts as a competitor. For example, [competitor, ad,
        // competitor] gives types 0, 1, 0.
        return competitors.get(position) instanceof FBAdItem ? ITEM_FACEBOOK_AD : ITEM_COMPETITOR;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == ITEM_FACEBOOK_AD) {
            return new FBAdSmallViewHolder(inflater.inflate(R.layout.competitor_video_list_ads_facebook_content, parent, false));
        }
        return new ViewHolder(inflater.inflate(R.layout.competitor_list_content, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Recomputes the type from the list, so each cast matches the holder that
        // onCreateViewHolder made for that same type.
        if (getItemViewType(position) == ITEM_FACEBOOK_AD) {
            ((FBAdSmallViewHolder) holder).bindView(((FBAdItem) competitors.get(position)).getData());
        } else {
            ((ViewHolder) holder).bindView((CompetitorViewModel) competitors.get(position));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set on every bind and read on click; null until the first bind.
         */
        private CompetitorViewModel competitor;
        private final ImageView imageView;
        private final TextView nameView;
        private final TextView countryView;

        public ViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.competitor_image);
            nameView = itemView.findViewById(R.id.competitor_name);
            countryView = itemView.findViewById(R.id.competitor_country);

            // The item is read at click time, so a recycled holder opens the competitor it shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field belongs to the adapter, so a listener set after this
                    // holder was made still gets the click.
                    if (onCompetitorClickListener != null) {
                        onCompetitorClickListener.onItemClick(v, competitor);
                    }
                }
            });
        }

        public void bindView(CompetitorViewModel competitor) {
            this.competitor = competitor;

            nameView.setText(competitor.getName());
            countryView.setText(competitor.getCountry());
            // Picasso ties the request to imageView, so a rebound holder's new load replaces the
            // load for the competitor it showed before.
            Picasso.get().load(competitor.getImage()).into(imageView);
        }
    }

    public interface OnCompetitorClickListener {
        /**
         * v is the clicked row view; competitor is the one last bound to that row.
         */
        void onItemClick(View v, CompetitorViewModel competitor);
    }
}
