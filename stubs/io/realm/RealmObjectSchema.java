// Stand-in for Realm Java's RealmObjectSchema (its native library does not load on a desktop JVM): the
// fields of one class in the schema model, each with its type (or linked class), nullability and key.
package io.realm;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {
    final String className;
    final Map<String, Object> fields = new LinkedHashMap<>();
    final Set<String> nullable = new HashSet<>();
    String primaryKey;

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public RealmObjectSchema addField(String name, Class<?> type) {
        // Any class is accepted as a field type here, where Realm throws IllegalArgumentException
        // for a type it cannot store.
        return put(name, type, !type.isPrimitive());
    }

    public RealmObjectSchema addRealmObjectField(String name, RealmObjectSchema target) {
        return put(name, target, true);
    }

    public RealmObjectSchema addRealmListField(String name, RealmObjectSchema target) {
        return put(name, new RealmObjectSchema[]{target}, false);
    }

    public RealmObjectSchema removeField(String name) {
        check(name);
        fields.remove(name);
        nullable.remove(name);
        if (name.equals(primaryKey)) primaryKey = null;
        return this;
    }

    public RealmObjectSchema renameField(String oldName, String newName) {
        boolean wasNullable = isNullable(oldName);
        Object type = fields.get(oldName);
        removeField(oldName);
        return put(newName, type, wasNullable);
    }

    public RealmObjectSchema addPrimaryKey(String name) {
        check(name);
        if (primaryKey != null) throw new IllegalStateException(className + " already has a primary key.");
        primaryKey = name;
        return this;
    }

    public boolean isNullable(String name) {
        check(name);
        return nullable.contains(name);
    }

    public RealmObjectSchema setNullable(String name, boolean isNullable) {
        check(name);
        if (isNullable) nullable.add(name);
        else nullable.remove(name);
        return this;
    }

    public RealmObjectSchema setRequired(String name, boolean required) {
        return setNullable(name, !required);
    }

    private RealmObjectSchema put(String name, Object type, boolean isNullable) {
        if (fields.containsKey(name)) throw new IllegalArgumentException("Field already exists in " + className + ": " + name);
        fields.put(name, type);
        if (isNullable) nullable.add(name);
        return this;
    }

    private void check(String name) {
        if (!fields.containsKey(name)) throw new IllegalArgumentException("Field name doesn't exist on " + className + ": " + name);
    }
}
