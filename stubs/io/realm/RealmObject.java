// Stand-in for Realm Java's RealmObject (its native library does not load on a desktop JVM): the base of
// the model classes; a managed object knows the in-memory store it lives in.
package io.realm;

public abstract class RealmObject {
    transient Realm.Store store;

    /** Deletes this object and drops every link and list entry that points at it. */
    public final void deleteFromRealm() {
        if (store == null) throw new IllegalStateException("Object is not managed by Realm or has been deleted.");
        store.remove(this);
    }
}
