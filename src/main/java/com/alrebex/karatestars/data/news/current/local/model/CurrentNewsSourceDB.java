/*
 * Realm-stored news source, keyed by URL, holding a display name, an image and the ModelRootDB
 * last-update timestamp. CurrentNewsDB links to it through its source field.
 */
package com.alrebex.karatestars.data.news.current.local.model;

import com.alrebex.karatestars.data.common.ModelRootDB;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CurrentNewsSourceDB extends RealmObject implements ModelRootDB {

    /**
     * Primary key: at most one stored source per URL.
     */
    @PrimaryKey
    private String url;
    private String name;
    private String image;
    /**
     * Nullable, unlike a primitive, so an unset timestamp is distinguishable from zero.
     */
    private Long lastUpdateMillis;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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
