package com.alrebex.karatestars.data.video.local;

import android.text.TextUtils;

import com.alrebex.karatestars.data.common.ModelRootDB;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_alrebex_karatestars_data_video_local_VideoDBRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Realm entity for a video. The accessors go through realmGet$/realmSet$ so that a managed proxy
 * subclass can override them.
 */
public class VideoDB extends RealmObject implements ModelRootDB,
        com_alrebex_karatestars_data_video_local_VideoDBRealmProxyInterface {
    @PrimaryKey
    private String identifier;
    private String youtubeId;
    private String title;
    private String subtitle;
    private String description;
    private int order;
    private long eventDateMillis;
    private long createdDateMillis;
    // Competitor identifiers joined with commas
    private String competitors;

    /**
     * Write time of the row, set by VideoDBMapper.mapVideoDB.
     */
    private long lastUpdateMillis;

    public VideoDB() {
        // Only proxy instances carry a Realm context to inject. A plain new VideoDB() skips this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getIdentifier() {
        return realmGet$identifier();
    }

    public void setIdentifier(String identifier) {
        realmSet$identifier(identifier);
    }

    public String getYoutubeId() {
        return realmGet$youtubeId();
    }

    public void setYoutubeId(String youtubeId) {
        realmSet$youtubeId(youtubeId);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getSubtitle() {
        return realmGet$subtitle();
    }

    public void setSubtitle(String subtitle) {
        realmSet$subtitle(subtitle);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public int getOrder() {
        return realmGet$order();
    }

    public void setOrder(int order) {
        realmSet$order(order);
    }

    public long getEventDateMillis() {
        return realmGet$eventDateMillis();
    }

    public void setEventDateMillis(long eventDateMillis) {
        realmSet$eventDateMillis(eventDateMillis);
    }

    public long getCreatedDateMillis() {
        return realmGet$createdDateMillis();
    }

    public void setCreatedDateMillis(long createdDateMillis) {
        realmSet$createdDateMillis(createdDateMillis);
    }

    public List<String> getCompetitors() {
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove. An empty stored
        // string reads back as [""].
        return realmGet$competitors() != null ? Arrays.asList(realmGet$competitors().split(","))
                : Collections.<String>emptyList();
    }

    public void setCompetitors(List<String> competitors) {
        // A null or empty list leaves the previous value, so a new row keeps null and reads back
        // as an empty list.
        if (competitors != null && competitors.size() > 0) {
            realmSet$competitors(TextUtils.join(",", competitors));
        }
    }

    @Override
    public Long getLastUpdateMillis() {
        return realmGet$lastUpdateMillis();
    }

    @Override
    public void setLastUpdateMillis(Long lastUpdateMillis) {
        // A null argument throws NullPointerException when it is unboxed to long.
        realmSet$lastUpdateMillis(lastUpdateMillis);
    }

    @Override
    public String realmGet$competitors() {
        return competitors;
    }

    @Override
    public long realmGet$createdDateMillis() {
        return createdDateMillis;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public long realmGet$eventDateMillis() {
        return eventDateMillis;
    }

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public long realmGet$lastUpdateMillis() {
        return lastUpdateMillis;
    }

    @Override
    public int realmGet$order() {
        return order;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$youtubeId() {
        return youtubeId;
    }

    @Override
    public void realmSet$competitors(String competitors) {
        this.competitors = competitors;
    }

    @Override
    public void realmSet$createdDateMillis(long createdDateMillis) {
        this.createdDateMillis = createdDateMillis;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$eventDateMillis(long eventDateMillis) {
        this.eventDateMillis = eventDateMillis;
    }

    @Override
    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public void realmSet$lastUpdateMillis(long lastUpdateMillis) {
        this.lastUpdateMillis = lastUpdateMillis;
    }

    @Override
    public void realmSet$order(int order) {
        this.order = order;
    }

    @Override
    public void realmSet$subtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$youtubeId(String youtubeId) {
        this.youtubeId = youtubeId;
    }
}
