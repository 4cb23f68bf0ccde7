// Stand-in for Realm's io.realm.RealmResults (the stored rows a query found; see Realm.java).
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> rows;

    RealmResults(Realm realm, List<E> rows) {
        this.realm = realm;
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /**
     * Deletes these rows from the store (inside a transaction); the results are then empty.
     */
    public boolean deleteAllFromRealm() {
        realm.deleteRows(rows);
        boolean deleted = !rows.isEmpty();
        rows.clear();
        return deleted;
    }
}
