// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by any
// registry): there is no server, so fetchAndActivate() fails and the getters return the defaults.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, Object> defaults = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * The settings are ignored.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        setDefaults(values);
        return Tasks.forResult(null);
    }

    public synchronized void setDefaults(Map<String, Object> values) {
        defaults.clear();
        defaults.putAll(values);
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new UnsupportedOperationException("Firebase Remote Config is not available"));
    }

    public synchronized boolean getBoolean(String key) {
        Object value = defaults.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // Only "true", in any case, reads as true; the library also takes values such as 1, yes or
        // on.
        return value != null && Boolean.parseBoolean(value.toString());
    }

    public synchronized String getString(String key) {
        Object value = defaults.get(key);
        return value == null ? "" : value.toString();
    }
}
