// Stand-in for Realm Java's RealmChangeListener (its native library does not load on a desktop JVM):
// called after a commit that touched the class of the results it listens to.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
