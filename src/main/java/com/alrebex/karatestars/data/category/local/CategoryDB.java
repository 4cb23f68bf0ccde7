/*
 * Realm row for one category: its identifier, its name and the write time the cache checks for
 * freshness.
 */
package com.alrebex.karatestars.data.category.local;

import com.alrebex.karatestars.data.common.ModelRootDB;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CategoryDB extends RealmObject implements ModelRootDB {
    /**
     * Being the key, a refresh with the same identifier replaces this row instead of adding
     * another one.
     */
    @PrimaryKey
    private String identifier;
    private String name;
    /**
     * A null time counts as stale in CacheDB.
     */
    private Long lastUpdateMillis;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
