/*
 * Injects an AppInitializer's log helper, application, Realm configuration and remote config by
 * writing its fields directly. Each setter simply overwrites its field, so the last call wins, and
 * those fields must not be private for these writes to compile.
 */
package app.startup;

import com.minotra.sdk.contracts.model.MyApplication;

import app.remoteconfig.RemoteConfig;
import app.deeplink.LogConfigurer;
import io.realm.RealmConfiguration;

public final class ComponentBinder {

    public static void setLogHelper(AppInitializer app, LogConfigurer service) {
        app.logHelper = service;
    }

    public static void setApplication(AppInitializer app, MyApplication myApplication) {
        app.onyoApplication = myApplication;
    }

    public static void setRealmConfiguration(AppInitializer app, RealmConfiguration config) {
        app.realmConfiguration = config;
    }

    public static void setRemoteConfig(AppInitializer app, RemoteConfig config) {
        app.remoteConfig = config;
    }
}
