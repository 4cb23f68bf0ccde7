/*
 * Keeps countries in the default Realm as a cache. getAll and areValidValues both read every
 * stored row through getCountriesDB. refresh upserts the given countries in one transaction, and
 * invalidate hands the row class to the CacheDB base. Each method opens and closes its own Realm
 * instance, so no Realm state is held between calls.
 */
package com.alrebex.karatestars.data.country.local;

import com.alrebex.karatestars.data.common.CacheDB;
import com.alrebex.karatestars.data.common.CacheDataSource;
import com.alrebex.karatestars.domain.country.Country;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * local real data source
 */
public class RealmCountryDataSource extends CacheDB implements CacheDataSource<Country> {

    public RealmCountryDataSource(long maxValidTimeMillis) {
        super(maxValidTimeMillis);
    }

    @Override
    public List<Country> getAll() {
        return CountryDBMapper.mapCountries(getCountriesDB());
    }

    /**
     * copyFromRealm detaches the results into plain objects; without it they could not be read
     * after realm.close(), since managed objects die with their instance.
     */
    private List<CountryDB> getCountriesDB() {
        Realm realm = Realm.getDefaultInstance();

        RealmResults<CountryDB> results = realm.where(CountryDB.class).findAll();

        List<CountryDB> realmObjects = realm.copyFromRealm(results);

        realm.close();

        return realmObjects;
    }

    @Override
    public void refresh(List<Country> data) {
        Realm realm = Realm.getDefaultInstance();

        // All writes happen in one transaction, so either every country is saved or none is.
        // Countries not in the list are left in the table, not removed.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (Country country: data) {
                    realm.copyToRealmOrUpdate(CountryDBMapper.mapCountryDB(country));
                }
            }
        });

        realm.close();
    }

    @Override
    public boolean areValidValues() {
        // Reads the stored rows again on each call and asks the base class whether they are stale;
        // an empty table is judged by CacheDB as well.
        return !super.isDirty(new ArrayList<>(getCountriesDB()));
    }

    @Override
    public void invalidate() {
        // Passes the row class so the base class acts on country rows only.
        super.invalidate(CountryDB.class);
    }
}
