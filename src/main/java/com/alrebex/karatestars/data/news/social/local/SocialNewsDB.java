/*
 * Flat Realm row for a social post, with the publish time as epoch millis and the write time the
 * cache checks.
 */
package com.alrebex.karatestars.data.news.social.local;

import com.alrebex.karatestars.data.common.ModelRootDB;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm record for one social post, keyed by its link, with its user stored in the same row.
 */
public class SocialNewsDB extends RealmObject implements ModelRootDB {

    /**
     * Two posts with the same link collapse into one row on refresh.
     */
    @PrimaryKey
    private String link;
    private String title;
    private String image;
    /**
     * Primitive, so a row where it was never set reads back as 0, the epoch.
     */
    private long pubDate;
    /**
     * Only the user's name is kept.
     */
    private String userName;
    /**
     * A null write time makes the whole cache count as stale.
     */
    private Long lastUpdateMillis;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public long getPubDate() {
        return pubDate;
    }

    public void setPubDate(long pubDate) {
        this.pubDate = pubDate;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public Long getLastUpdateMillis() {
        return lastUpdateMillis;
    }

    @Override
    public void setLastUpdateMillis(Long lastUpdateMillis) {
        this.lastUpdateMillis = lastUpdateMillis;
    }
}
