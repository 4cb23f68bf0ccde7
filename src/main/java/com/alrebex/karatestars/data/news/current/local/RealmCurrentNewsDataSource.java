/*
 * Keeps current news in the default Realm as a cache, with each news row linking to a source row.
 * getAll and areValidValues read every stored row through getNewsDB. refresh upserts the given
 * items in one transaction, and invalidate clears both row classes through the CacheDB base.
 */
package com.alrebex.karatestars.data.news.current.local;

import com.alrebex.karatestars.data.common.CacheDB;
import com.alrebex.karatestars.data.common.CacheDataSource;
import com.alrebex.karatestars.data.news.current.local.model.CurrentNewsDB;
import com.alrebex.karatestars.data.news.current.local.model.CurrentNewsSourceDB;
import com.alrebex.karatestars.domain.news.current.CurrentNews;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class RealmCurrentNewsDataSource extends CacheDB implements CacheDataSource<CurrentNews> {

    public RealmCurrentNewsDataSource(long maxValidTimeMillis) {
        super(maxValidTimeMillis);
    }

    @Override
    public List<CurrentNews> getAll() {
        return CurrentNewsDBMapper.mapNews(getNewsDB());
    }

    /**
     * copyFromRealm detaches the rows, linked source included, so they stay readable after the
     * instance is closed.
     */
    private List<CurrentNewsDB> getNewsDB() {
        Realm realm = Realm.getDefaultInstance();

        RealmResults<CurrentNewsDB> results = realm.where(CurrentNewsDB.class).findAll();

        List<CurrentNewsDB> realmObjects = realm.copyFromRealm(results);

        realm.close();

        return realmObjects;
    }


    @Override
    public void refresh(List<CurrentNews> currentNewsList) {
        Realm realm = Realm.getDefaultInstance();

        // One transaction for the whole list; copyToRealmOrUpdate also copies each linked source
        // row and replaces rows that share a primary key.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (CurrentNews currentNews: currentNewsList) {
                    realm.copyToRealmOrUpdate(CurrentNewsDBMapper.mapNewsDB(currentNews));
                }
            }
        });

        realm.close();
    }

    @Override
    public boolean areValidValues() {
        // Staleness is decided by the base class on the news rows only; source rows are not
        // checked.
        return !super.isDirty(new ArrayList<>(getNewsDB()));
    }

    @Override
    public void invalidate() {
        // Both classes are cleared because sources are stored as their own rows and would
        // otherwise stay behind after the news rows are gone.
        super.invalidate(CurrentNewsDB.class);
        super.invalidate(CurrentNewsSourceDB.class);
    }
}
