// Stand-in for Firebase Performance's Trace (com.google.firebase:firebase-perf, not served by any
// registry): measures locally and reports nowhere.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final Map<String, String> attributes = new HashMap<>();
    private long startMillis = -1;
    private long durationMillis = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startMillis = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startMillis >= 0) {
            durationMillis = SystemClock.elapsedRealtime() - startMillis;
        }
    }

    /**
     * Unlike the library, no limit on attribute count or length is checked.
     */
    public void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public String getAttribute(String attribute) {
        return attributes.get(attribute);
    }
}
