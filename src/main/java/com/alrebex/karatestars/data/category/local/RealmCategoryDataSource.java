/*
 * Category cache in the default Realm: each method opens and closes its own instance, reads return
 * detached copies, and CacheDB judges validity from the rows' write times.
 */
package com.alrebex.karatestars.data.category.local;

import com.alrebex.karatestars.data.common.CacheDB;
import com.alrebex.karatestars.data.common.CacheDataSource;
import com.alrebex.karatestars.domain.category.Category;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * local realm data source
 */
public class RealmCategoryDataSource extends CacheDB implements CacheDataSource<Category> {

    public RealmCategoryDataSource(long maxValidTimeMillis) {
        super(maxValidTimeMillis);
    }

    @Override
    public List<Category> getAll() {
        return CategoryDBMapper.mapCategories(getCategoriesDB());
    }

    private List<CategoryDB> getCategoriesDB() {
        Realm realm = Realm.getDefaultInstance();

        // Copied out because the managed results become unusable once the instance is closed
        // below.
        List<CategoryDB> realmObjects = realm.copyFromRealm(realm.where(CategoryDB.class).findAll());

        realm.close();

        return realmObjects;
    }

    @Override
    public void refresh(final List<Category> data) {
        Realm realm = Realm.getDefaultInstance();

        // All rows are written in one transaction; rows with other identifiers are left in place.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (Category category : data) {
                    realm.copyToRealmOrUpdate(CategoryDBMapper.mapCategoryDB(category));
                }
            }
        });

        realm.close();
    }

    @Override
    public boolean areValidValues() {
        // Copied into a new list so the rows can be passed as the List<ModelRootDB> that isDirty
        // takes.
        return !super.isDirty(new ArrayList<>(getCategoriesDB()));
    }

    @Override
    public void invalidate() {
        super.invalidate(CategoryDB.class);
    }
}
