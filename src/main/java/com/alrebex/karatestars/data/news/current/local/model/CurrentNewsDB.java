/*
 * Realm-stored form of one current news item, keyed by its link. It holds a title, an image, a
 * publication time as a long, a reference to its stored source record, and the last-update
 * timestamp that ModelRootDB requires. The getters and setters are plain field access.
 */
package com.alrebex.karatestars.data.news.current.local.model;

import com.alrebex.karatestars.data.common.ModelRootDB;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CurrentNewsDB extends RealmObject implements ModelRootDB {

    /**
     * Realm primary key: the same link cannot exist in two stored rows.
     */
    @PrimaryKey
    private String link;
    private String title;
    private String image;
    private long pubDate;
    /**
     * Points to a separate CurrentNewsSourceDB row rather than copying the source's fields.
     */
    private CurrentNewsSourceDB source;
    /**
     * Boxed so it can stay null until a timestamp is set.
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

    public CurrentNewsSourceDB getSource() {
        return source;
    }

    public void setSource(CurrentNewsSourceDB source) {
        this.source = source;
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
