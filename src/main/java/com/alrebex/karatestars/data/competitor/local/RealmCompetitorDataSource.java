/*
 * Realm-backed cache of competitors. getAll reads every stored CompetitorDB and maps it to domain
 * objects, refresh writes a list in one transaction, and the validity and invalidation checks
 * defer to CacheDB using the stored rows. Each method opens the default Realm instance and closes
 * it before returning.
 */
package com.alrebex.karatestars.data.competitor.local;

import com.alrebex.karatestars.data.common.CacheDB;
import com.alrebex.karatestars.data.common.CacheDataSource;
import com.alrebex.karatestars.data.common.ModelRootDB;
import com.alrebex.karatestars.data.competitor.local.mapper.fromCompetitorToDBMapper;
import com.alrebex.karatestars.data.competitor.local.mapper.fromDBToCompetitorMapper;
import com.alrebex.karatestars.data.competitor.local.model.AchievementDB;
import com.alrebex.karatestars.data.competitor.local.model.CompetitorDB;
import com.alrebex.karatestars.domain.competitor.entity.Competitor;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class RealmCompetitorDataSource extends CacheDB implements CacheDataSource<Competitor> {

    public RealmCompetitorDataSource(long refreshMillis) {
        super(refreshMillis);
    }

    @Override
    public List<Competitor> getAll() {
        return fromDBToCompetitorMapper.mapCompetitors(getCompetitorsDB());
    }

    private List<CompetitorDB> getCompetitorsDB(){
        Realm realm = Realm.getDefaultInstance();

        // copyFromRealm detaches the results, which keeps them readable after the realm.close()
        // below.
        List<CompetitorDB> competitorsDBList = realm.copyFromRealm(
                realm.where(CompetitorDB.class).findAll());

        realm.close();

        return competitorsDBList;
    }

    @Override
    public void refresh(final List<Competitor> competitors) {
        Realm realm = Realm.getDefaultInstance();

        try {
            // All upserts run in one transaction, so an exception while mapping leaves none of
            // this batch written. copyToRealmOrUpdate matches on the identifier primary key and
            // replaces an existing row. The finally closes the instance even when the transaction
            // throws.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    for (Competitor competitor : competitors) {
                        realm.copyToRealmOrUpdate(fromCompetitorToDBMapper.mapCompetitor(competitor));
                    }
                }
            });
        } finally {
            realm.close();
        }
    }

    @Override
    public boolean areValidValues() {
        // Copied into a List<ModelRootDB> because a List<CompetitorDB> can't be passed where a
        // List<ModelRootDB> is expected.
        List<ModelRootDB> competitorsDB = new ArrayList<ModelRootDB>(getCompetitorsDB());

        return !super.isDirty(competitorsDB);
    }

    @Override
    public void invalidate() {
        super.invalidate(CompetitorDB.class);
        super.invalidate(AchievementDB.class);
    }
}
