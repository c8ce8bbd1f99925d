// Stand-in for Gander's GanderPersistence (com.ashokvarma.android:gander, not served by any
// registry): where the debug HTTP inspector would store calls; here it keeps the last ones in memory.
package com.ashokvarma.gander.persistence;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GanderPersistence {
    private static GanderPersistence instance;
    private final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

    private GanderPersistence() {
    }

    public static synchronized GanderPersistence getInstance(Context context) {
        if (instance == null) {
            instance = new GanderPersistence();
        }
        return instance;
    }

    public void insert(String call) {
        calls.add(call);
        while (calls.size() > 100) {
            calls.remove(0);
        }
    }

    public List<String> getCalls() {
        return new ArrayList<>(calls);
    }
}
