// Stand-in for Realm's io.realm.RealmModel (marker of a stored class; see Realm.java).
package io.realm;

public interface RealmModel {
}
