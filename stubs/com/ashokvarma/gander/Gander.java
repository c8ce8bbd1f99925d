// Stand-in for Gander (com.ashokvarma.android:gander, not served by any registry), the debug HTTP
// inspector: holds the storage that GanderInterceptor writes to.
package com.ashokvarma.gander;

import com.ashokvarma.gander.persistence.GanderPersistence;

public final class Gander {
    private static GanderPersistence storage;

    private Gander() {
    }

    public static synchronized void setGanderStorage(GanderPersistence ganderStorage) {
        storage = ganderStorage;
    }

    static synchronized GanderPersistence getGanderStorage() {
        return storage;
    }
}
