package com.alrebex.karatestars.domain.news.social;

import com.alrebex.karatestars.domain.news.News;
import com.alrebex.karatestars.domain.news.NewsSummary;

/**
 * A post from a social network. The summary's title is the post text and its link the post's web
 * address.
 */
public class SocialNews implements News {
    private NewsSummary summary;
    private SocialUser user;

    public SocialNews(NewsSummary summary, SocialUser user) {
        this.summary = summary;
        this.user = user;
    }

    @Override
    public NewsSummary getSummary() {
        return summary;
    }

    public SocialUser getUser() {
        return user;
    }
}
