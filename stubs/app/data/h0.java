// Realm Java's RealmObjectSchema under the obfuscated name the code calls it by; forwards to the stand-in
// io.realm.RealmObjectSchema (Realm's native library does not load on a desktop JVM).
package app.data;

import io.realm.RealmObjectSchema;

public final class h0 {
    private final RealmObjectSchema schema;

    h0(RealmObjectSchema schema) {
        this.schema = schema;
    }

    public h0 a(String name, Class<?> type) { schema.addField(name, type); return this; }

    public h0 r(String name) { schema.removeField(name); return this; }

    public h0 s(String oldName, String newName) { schema.renameField(oldName, newName); return this; }

    public h0 d(String name, h0 target) { schema.addRealmObjectField(name, target.schema); return this; }

    public h0 c(String name, h0 target) { schema.addRealmListField(name, target.schema); return this; }

    public h0 b(String name) { schema.addPrimaryKey(name); return this; }

    public boolean p(String name) { return schema.isNullable(name); }

    public h0 t(String name, boolean nullable) { schema.setNullable(name, nullable); return this; }

    public h0 u(String name, boolean required) { schema.setRequired(name, required); return this; }
}
