package com.alrebex.karatestars.data.common;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.List;

/**
 * Base of the Realm caches: freshness of the stored rows and removal of a stored class.
 */
public abstract class CacheDB {

    private final long maxValidTimeMillis;

    public CacheDB(long maxValidTimeMillis) {
        this.maxValidTimeMillis = maxValidTimeMillis;
    }

    /**
     * Dirty when nothing is stored, or when any row has no write time or was written longer ago
     * than the lifetime this cache was built with.
     */
    protected boolean isDirty(List<ModelRootDB> values) {
        if (values.isEmpty()) {
            return true;
        }

        long now = System.currentTimeMillis();

        for (ModelRootDB value : values) {
            Long lastUpdateMillis = value.getLastUpdateMillis();

            if (lastUpdateMillis == null || now - lastUpdateMillis > maxValidTimeMillis) {
                return true;
            }
        }
        return false;
    }

    /**
     * Deletes every stored row of the class in one transaction.
     */
    protected void invalidate(final Class<? extends RealmModel> clazz) {
        Realm realm = Realm.getDefaultInstance();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(clazz);
            }
        });

        realm.close();
    }
}
