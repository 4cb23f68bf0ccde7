// Stand-in for Realm's io.realm.internal.RealmObjectProxy (no proxies exist in the in-memory Realm).
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
