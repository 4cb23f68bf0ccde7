/*
 * Defines the Realm row for a cached video. Identifier is the primary key, so upserts replace
 * existing rows. Dates are stored as epoch milliseconds, and competitors as one comma-joined
 * string that the getter splits back into a list. lastUpdateMillis is exposed through ModelRootDB
 * together with the row's other values.
 */
package com.alrebex.karatestars.data.video.local;

import android.text.TextUtils;

import com.alrebex.karatestars.data.common.ModelRootDB;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Realm entity for a video.
 */
public class VideoDB extends RealmObject implements ModelRootDB {
    @PrimaryKey
    private String identifier;
    private String youtubeId;
    private String title;
    private String subtitle;
    private String description;
    private int order;
    /**
     * These are primitive longs, so they default to 0 until set and can never be null.
     */
    private long eventDateMillis;
    private long createdDateMillis;
    // Competitor identifiers joined with commas
    private String competitors;

    private long lastUpdateMillis;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getYoutubeId() {
        return youtubeId;
    }

    public void setYoutubeId(String youtubeId) {
        this.youtubeId = youtubeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public long getEventDateMillis() {
        return eventDateMillis;
    }

    public void setEventDateMillis(long eventDateMillis) {
        this.eventDateMillis = eventDateMillis;
    }

    public long getCreatedDateMillis() {
        return createdDateMillis;
    }

    public void setCreatedDateMillis(long createdDateMillis) {
        this.createdDateMillis = createdDateMillis;
    }

    public List<String> getCompetitors() {
        // For example, "c1,c2" becomes ["c1", "c2"], so an identifier containing a comma would
        // come back as several entries. Both returned lists are fixed-size, and the empty one is
        // immutable.
        return competitors != null ? Arrays.asList(competitors.split(","))
                : Collections.<String>emptyList();
    }

    public void setCompetitors(List<String> competitors) {
        // A null or empty list leaves the field unchanged. On a new row the field is still null,
        // so the getter then returns an empty list.
        if (competitors != null && competitors.size() > 0) {
            this.competitors = TextUtils.join(",", competitors);
        }
    }

    @Override
    public Long getLastUpdateMillis() {
        return lastUpdateMillis;
    }

    @Override
    public void setLastUpdateMillis(Long lastUpdateMillis) {
        // Unboxes into a primitive field, so passing null throws a NullPointerException.
        this.lastUpdateMillis = lastUpdateMillis;
    }
}
