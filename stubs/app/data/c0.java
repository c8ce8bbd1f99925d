// Realm Java's RealmMigration under the obfuscated name the code calls it by; forwards to the stand-in
// io.realm.RealmMigration (Realm's native library does not load on a desktop JVM).
package app.data;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public interface c0 extends RealmMigration {
    void a(g realm, long oldVersion, long newVersion);

    @Override
    default void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        a(new g(realm), oldVersion, newVersion);
    }
}
