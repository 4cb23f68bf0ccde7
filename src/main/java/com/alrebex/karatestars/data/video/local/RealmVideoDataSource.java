/*
 * Caches videos in Realm. getAll loads every VideoDB row and maps it to a Video. refresh upserts
 * the given videos in one transaction. Freshness checks and invalidation are passed to CacheDB,
 * along with the time-to-live given to the constructor.
 */
package com.alrebex.karatestars.data.video.local;

import com.alrebex.karatestars.data.common.CacheDB;
import com.alrebex.karatestars.data.common.CacheDataSource;
import com.alrebex.karatestars.domain.video.Video;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class RealmVideoDataSource extends CacheDB implements CacheDataSource<Video> {
    public RealmVideoDataSource(long timeLife) {
        super(timeLife);
    }

    @Override
    public List<Video> getAll() {
        return VideoDBMapper.mapVideos(getVideosDB());
    }

    private List<VideoDB> getVideosDB() {
        Realm realm = Realm.getDefaultInstance();
        // copyFromRealm detaches the rows, so they stay readable after the realm is closed on the
        // next line.
        List<VideoDB> all = realm.copyFromRealm(realm.where(VideoDB.class).findAll());
        realm.close();
        return all;
    }

    @Override
    public void refresh(final List<Video> data) {
        Realm realm = Realm.getDefaultInstance();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (Video video : data) {
                    // Because identifier is the primary key, a video already stored is replaced
                    // rather than duplicated. Rows missing from data are left in place.
                    realm.copyToRealmOrUpdate(VideoDBMapper.mapVideoDB(video));
                }
            }
        });

        realm.close();
    }

    @Override
    public boolean areValidValues() {
        return !super.isDirty(new ArrayList(getVideosDB()));
    }

    @Override
    public void invalidate() {
        super.invalidate(VideoDB.class);
    }
}
