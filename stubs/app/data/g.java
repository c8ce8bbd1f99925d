// Realm Java's DynamicRealm under the obfuscated name the code calls it by (D getSchema, a0 delete);
// forwards to the stand-in io.realm.DynamicRealm (Realm's native library does not load on a desktop JVM).
package app.data;

import io.realm.DynamicRealm;

public final class g {
    private final DynamicRealm realm;

    g(DynamicRealm realm) {
        this.realm = realm;
    }

    public j0 D() {
        return new j0(realm.getSchema());
    }

    public void a0(String className) {
        realm.delete(className);
    }
}
