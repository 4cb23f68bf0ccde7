/*
 * Turns API posts into domain posts, in order: title, link, image and date form the summary, and
 * the user object is passed on as received.
 */
package com.alrebex.karatestars.data.news.social.remote.mapper;

import com.alrebex.karatestars.data.news.social.remote.model.SocialNewsAPI;
import com.alrebex.karatestars.domain.common.PubDate;
import com.alrebex.karatestars.domain.news.NewsSummary;
import com.alrebex.karatestars.domain.news.social.SocialNews;

import java.util.ArrayList;
import java.util.List;

public class SocialNewsMapper {

    /**
     * The list must not be null; an empty one gives an empty result.
     */
    public static List<SocialNews> mapSocialNews(List<SocialNewsAPI> socialNewsAPIs) {
        List<SocialNews> result = new ArrayList<>();

        for (SocialNewsAPI post : socialNewsAPIs) {
            NewsSummary summary = new NewsSummary(post.title, post.link, post.image, new PubDate(post.date));
            result.add(new SocialNews(summary, post.user));
        }

        return result;
    }
}
