/*
 * Converts between stored social rows and domain posts: rows become a summary plus a user built
 * from the stored name, and posts become rows stamped with the current time.
 */
package com.alrebex.karatestars.data.news.social.local;

import com.alrebex.karatestars.domain.common.PubDate;
import com.alrebex.karatestars.domain.news.NewsSummary;
import com.alrebex.karatestars.domain.news.social.SocialNews;
import com.alrebex.karatestars.domain.news.social.SocialUser;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SocialNewsDBMapper {

    /**
     * Keeps the input order; empty gives empty.
     */
    public static List<SocialNews> mapNews(List<SocialNewsDB> newsDB) {
        List<SocialNews> result = new ArrayList<>();

        for (SocialNewsDB socialNewsDB : newsDB) {
            result.add(mapNews(socialNewsDB));
        }

        return result;
    }

    /**
     * Rebuilds the publish time from the stored millis; the write time is not carried over.
     */
    public static SocialNews mapNews(SocialNewsDB socialNewsDB) {
        NewsSummary summary = new NewsSummary(socialNewsDB.getTitle(), socialNewsDB.getLink(),
                socialNewsDB.getImage(), new PubDate(new Date(socialNewsDB.getPubDate())));

        return new SocialNews(summary,
                new SocialUser(socialNewsDB.getUserName()));
    }

    /**
     * Builds a fresh row stamped with the current time.
     */
    public static SocialNewsDB mapNewsDB(SocialNews socialNews) {
        SocialNewsDB socialNewsDB = new SocialNewsDB();
        socialNewsDB.setLink(socialNews.getSummary().getLink());
        socialNewsDB.setTitle(socialNews.getSummary().getTitle());
        socialNewsDB.setImage(socialNews.getSummary().getImage());
        // Stored as a number so Realm can keep it in a long column; mapNews reads it back through
        // new Date.
        socialNewsDB.setPubDate(socialNews.getSummary().getPubDate().getTime());
        socialNewsDB.setUserName(socialNews.getUser().getName());
        socialNewsDB.setLastUpdateMillis(System.currentTimeMillis());

        return socialNewsDB;
    }
}
