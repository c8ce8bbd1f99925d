// Stand-in for Realm Java's Sort (its native library does not load on a desktop JVM).
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
