// Stand-in for Realm Java's RealmObjectProxy (its native library does not load on a desktop JVM): the
// type of generated managed proxies; the stand-in makes none, so model constructors never see one.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
