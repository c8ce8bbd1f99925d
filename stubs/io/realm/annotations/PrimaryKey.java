// Stand-in for Realm Java's @PrimaryKey (its native library does not load on a desktop JVM): the field
// that createObject(type, key) sets and copyToRealmOrUpdate matches on.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
