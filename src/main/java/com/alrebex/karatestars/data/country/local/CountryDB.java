/*
 * Realm-stored row for one country, holding its name, its ISO code as the primary key and the time
 * the row was written.
 */
package com.alrebex.karatestars.data.country.local;

import com.alrebex.karatestars.data.common.ModelRootDB;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CountryDB extends RealmObject implements ModelRootDB{
    private String name;
    /**
     * As the primary key, the ISO code decides identity, so copyToRealmOrUpdate with an existing
     * code overwrites that row instead of adding one.
     */
    @PrimaryKey
    private String iso;
    /**
     * Write time in epoch milliseconds, stamped by the mapper when a country is turned into a row.
     */
    private Long lastUpdateMillis;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getISO() {
        return iso;
    }

    public void setISO(String iso) {
        this.iso = iso;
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
