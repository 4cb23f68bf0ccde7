/*
 * Social post cache in the default Realm: each method opens and closes its own instance, reads
 * return detached copies, and CacheDB judges validity from the rows' write times.
 */
package com.alrebex.karatestars.data.news.social.local;

import com.alrebex.karatestars.data.common.CacheDB;
import com.alrebex.karatestars.data.common.CacheDataSource;
import com.alrebex.karatestars.domain.news.social.SocialNews;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class RealmSocialNewsDataSource extends CacheDB implements CacheDataSource<SocialNews> {

    public RealmSocialNewsDataSource(long maxValidTimeMillis) {
        super(maxValidTimeMillis);
    }

    @Override
    public List<SocialNews> getAll() {
        return SocialNewsDBMapper.mapNews(getNewsDB());
    }

    private List<SocialNewsDB> getNewsDB() {
        Realm realm = Realm.getDefaultInstance();

        // Copied out so the rows stay usable after the close below.
        List<SocialNewsDB> realmObjects = realm.copyFromRealm(realm.where(SocialNewsDB.class).findAll());

        realm.close();

        return realmObjects;
    }

    @Override
    public void refresh(final List<SocialNews> socialNewsList) {
        Realm realm = Realm.getDefaultInstance();

        // One transaction holds all posts; each replaces the row with the same link, and other
        // rows stay.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SocialNews socialNews : socialNewsList) {
                    realm.copyToRealmOrUpdate(SocialNewsDBMapper.mapNewsDB(socialNews));
                }
            }
        });

        realm.close();
    }

    @Override
    public boolean areValidValues() {
        // A new list is built only to pass the rows as List<ModelRootDB>.
        return !super.isDirty(new ArrayList<>(getNewsDB()));
    }

    @Override
    public void invalidate() {
        super.invalidate(SocialNewsDB.class);
    }
}
