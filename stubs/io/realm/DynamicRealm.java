// Stand-in for Realm Java's DynamicRealm (its native library does not load on a desktop JVM): a migration's
// view of a store, by class name.
package io.realm;

import java.util.ArrayList;

public class DynamicRealm {
    private final Realm realm;

    DynamicRealm(Realm realm) {
        this.realm = realm;
    }

    public RealmSchema getSchema() {
        return realm.store.schema;
    }

    /** Deletes every stored object of the class with this name. */
    public void delete(String className) {
        realm.store.objects.forEach((type, objects) -> {
            if (type.getSimpleName().equals(className))
                for (RealmObject o : new ArrayList<>(objects)) realm.store.remove(o);
        });
    }
}
