// Realm Java's RealmSchema under the obfuscated name the code calls it by (d get, c create, n remove);
// forwards to the stand-in io.realm.RealmSchema (Realm's native library does not load on a desktop JVM).
package app.data;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public final class j0 {
    private final RealmSchema schema;

    j0(RealmSchema schema) {
        this.schema = schema;
    }

    public h0 d(String className) {
        RealmObjectSchema found = schema.get(className);
        return found == null ? null : new h0(found);
    }

    public h0 c(String className) {
        return new h0(schema.create(className));
    }

    public void n(String className) {
        schema.remove(className);
    }
}
