/*
 * Wraps DatabaseModule.provideRealmUserService behind javax.inject.Provider. get() fetches the
 * configuration and the UserSync from their providers on every call and passes them, in that
 * order, through the static method; nothing is cached in this class.
 */
package app.di.providers;

import catalog.service.UserSession;
import app.cache.helper.UserSync;

/**
 * Supplies a UserSession from the io.realm.RealmConfiguration value and a UserSync through DatabaseModule.
 */
public final class UserSessionFactory2 implements javax.inject.Provider {
    public final javax.inject.Provider<io.realm.RealmConfiguration> configurationProvider;
    public final DatabaseModule module;
    public final javax.inject.Provider<UserSync> userSyncProvider;

    /**
     * The two provider parameters have different type arguments, so swapping them here or in
     * create fails to compile.
     */
    public UserSessionFactory2(DatabaseModule module2, javax.inject.Provider<io.realm.RealmConfiguration> configurationProvider2, javax.inject.Provider<UserSync> userSyncProvider2) {
        this.module = module2;
        this.configurationProvider = configurationProvider2;
        this.userSyncProvider = userSyncProvider2;
    }

    public static UserSessionFactory2 create(DatabaseModule module2, javax.inject.Provider<io.realm.RealmConfiguration> configurationProvider2, javax.inject.Provider<UserSync> userSyncProvider2) {
        return new UserSessionFactory2(module2, configurationProvider2, userSyncProvider2);
    }

    @Override
    public UserSession get() {
        // The configuration provider is queried first; if it throws, userSyncProvider is not
        // asked.
        return proxyProvideUserSession(this.module, (io.realm.RealmConfiguration) this.configurationProvider.get(), (UserSync) this.userSyncProvider.get());
    }

    public static UserSession proxyProvideUserSession(DatabaseModule instance, io.realm.RealmConfiguration realmConfiguration, UserSync realmUserSyncHelper) {
        // A null UserSession from the module throws NullPointerException on the next line.
        UserSession realmUserService = instance.provideRealmUserService(realmConfiguration, realmUserSyncHelper);
        dagger.internal.Preconditions.checkNotNull(realmUserService);
        return realmUserService;
    }
}
