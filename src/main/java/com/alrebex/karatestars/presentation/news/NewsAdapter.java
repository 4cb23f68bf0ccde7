/*
 * Shows a news feed in a RecyclerView that mixes current news, social news and ad rows.
 * getItemViewType checks the object at a position for FBAdItem, then SocialNews, and treats
 * anything else as current news. onCreateViewHolder inflates the layout for that type, and
 * onBindViewHolder casts the object and hands it to the matching holder's bindView. Each news
 * bindView sets the row's click through setOnItemClick, and social rows also wire reply, retweet
 * and like links, all going to the one OnNewsClickListener.
 */
package com.alrebex.karatestars.presentation.news;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrebex.karatestars.R;
import com.alrebex.karatestars.domain.news.News;
import com.alrebex.karatestars.domain.news.current.CurrentNews;
import com.alrebex.karatestars.domain.news.social.SocialNews;
import com.alrebex.karatestars.presentation.common.ads.FBAdItem;
import com.alrebex.karatestars.presentation.common.ads.viewholders.FBAdBigViewHolder;
import com.alrebex.karatestars.presentation.common.social.SocialLink;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * A mixed list of current news, social news and ad rows. The class of the object at each position
 * decides which layout and holder that row gets.
 */
public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Type codes compared in onCreateViewHolder and onBindViewHolder; each is tied to one layout
     * and one holder class.
     */
    private static final int ITEM_CURRENT_NEWS = 0;
    private static final int ITEM_SOCIAL_NEWS = 1;
    private static final int ITEM_FACEBOOK_AD = 2;

    /**
     * Holds CurrentNews or SocialNews and FBAdItem objects side by side.
     */
    private List<Object> newsList;

    private OnNewsClickListener onNewsClickListener;

    public NewsAdapter() {
        // Starts empty, so getItemCount is 0 before setCurrentNewsList.
        this.newsList = new ArrayList<>();
    }

    /**
     * Takes the whole mixed list, ads and social news included, keeps it as given and refreshes
     * every row.
     */
    public void setCurrentNewsList(List<Object> newsList) {
        this.newsList = newsList;

        notifyDataSetChanged();
    }

    /**
     * The holders' listeners read this field at click time, so it can be set after rows are bound.
     */
    public void setOnNewsClickListener(OnNewsClickListener onNewsClickListener) {
        this.onNewsClickListener = onNewsClickListener;
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // FBAdItem is checked first, then SocialNews. For example, [current, social, ad] gives
        // types 0, 1, 2, and any other object counts as current news.
        Object obj = newsList.get(position);
        if (obj instanceof FBAdItem) {
            return ITEM_FACEBOOK_AD;
        } else if (obj instanceof SocialNews) {
            return ITEM_SOCIAL_NEWS;
        }

        return ITEM_CURRENT_NEWS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == ITEM_FACEBOOK_AD) {
            return new FBAdBigViewHolder(inflater.inflate(R.layout.news_list_ads_facebook_content, parent, false));
        } else if (viewType == ITEM_SOCIAL_NEWS) {
            return new SocialNewsViewHolder(inflater.inflate(R.layout.news_list_social_content, parent, false));
        }

        return new CurrentNewsViewHolder(inflater.inflate(R.layout.news_list_content, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Recomputes the type so each cast matches the holder created for that type.
        int viewType = getItemViewType(position);

        if (viewType == ITEM_FACEBOOK_AD) {
            ((FBAdBigViewHolder) holder).bindView(((FBAdItem) newsList.get(position)).getData());
        } else if (viewType == ITEM_SOCIAL_NEWS) {
            ((SocialNewsViewHolder) holder).bindView((SocialNews) newsList.get(position));
        } else {
            ((CurrentNewsViewHolder) holder).bindView((CurrentNews) newsList.get(position));
        }
    }

    /**
     * The news is read at click time, so a recycled holder opens the news it currently shows.
     */
    private void setOnItemClick(final RecyclerView.ViewHolder holder, final News news) {
        // Every bind replaces the row's listener with one bound to the new news, so a recycled row
        // does not keep the click of the news it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the adapter's listener field when the click happens.
                onNewsClickListener.onItemClick(v, news);
            }
        });
    }

    public class CurrentNewsViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final ImageView imageView;
        public final TextView sourceView;
        public final TextView ageView;

        public CurrentNewsViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.news_title);
            imageView = itemView.findViewById(R.id.news_image);
            sourceView = itemView.findViewById(R.id.news_source);
            ageView = itemView.findViewById(R.id.news_age);
        }

        public void bindView(CurrentNews currentNews) {
            // Title and age both come from the summary; the source name comes from the source.
            titleView.setText(currentNews.getSummary().getTitle());
            sourceView.setText(currentNews.getSource().getName());
            ageView.setText(currentNews.getSummary().getPubDate().getAntiquity());

            // A news without image hides the image view; a recycled row shows it again.
            String image = currentNews.getSummary().getImage();
            // A blank or whitespace-only url counts as no image; for example, " " hides the view.
            if (image == null || image.trim().isEmpty()) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                Picasso.get().load(image).into(imageView);
            }

            setOnItemClick(this, currentNews);
        }
    }

    public class SocialNewsViewHolder extends RecyclerView.ViewHolder {

        public final TextView userView;
        public final TextView textView;
        public final TextView ageView;
        public final TextView replyView;
        public final TextView retweetView;
        public final TextView likeView;

        public SocialNewsViewHolder(View itemView) {
            super(itemView);

            userView = itemView.findViewById(R.id.social_news_user);
            textView = itemView.findViewById(R.id.social_news_text);
            ageView = itemView.findViewById(R.id.social_news_age);
            replyView = itemView.findViewById(R.id.social_news_reply);
            retweetView = itemView.findViewById(R.id.social_news_retweet);
            likeView = itemView.findViewById(R.id.social_news_like);
        }

        public void bindView(final SocialNews socialNews) {
            userView.setText(socialNews.getUser().getName());
            // The post text is read from the summary's title, the same field current news uses for
            // its title.
            textView.setText(socialNews.getSummary().getTitle());
            ageView.setText(socialNews.getSummary().getPubDate().getAntiquity());

            // The whole row opens the news through onItemClick, while each of the three link views
            // sends its own SocialLink.
            setOnItemClick(this, socialNews);
            setOnSocialLinkClick(replyView, SocialLink.REPLY, socialNews);
            setOnSocialLinkClick(retweetView, SocialLink.RETWEET, socialNews);
            setOnSocialLinkClick(likeView, SocialLink.LIKE, socialNews);
        }

        private void setOnSocialLinkClick(View linkView, final SocialLink socialLink, final SocialNews socialNews) {
            linkView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the link kind together with the summary's link; the user and the text
                    // are not passed.
                    onNewsClickListener.onSocialLinkClick(socialLink, socialNews.getSummary().getLink());
                }
            });
        }
    }

    public interface OnNewsClickListener {
        /**
         * caller is the clicked row view; news is a CurrentNews or a SocialNews.
         */
        void onItemClick(View caller, News news);

        /**
         * newsLink is the summary link of the social news whose link view was clicked.
         */
        void onSocialLinkClick(SocialLink socialLink, String newsLink);
    }
}
