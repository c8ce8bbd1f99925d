package app.di.providers;

import catalog.service.UserSession;
import app.cache.helper.UserSync;

/**
 * Supplies a UserSession from the n.b.a0 value and a UserSync through DatabaseModule.
 */
public final class UserSessionFactory implements javax.inject.Provider {
    public final javax.inject.Provider<n.b.a0> configurationProvider;
    public final DatabaseModule module;
    public final javax.inject.Provider<UserSync> userSyncProvider;

    public UserSessionFactory(DatabaseModule module2, javax.inject.Provider<n.b.a0> configurationProvider2, javax.inject.Provider<UserSync> userSyncProvider2) {
        this.module = module2;
        this.configurationProvider = configurationProvider2;
        this.userSyncProvider = userSyncProvider2;
    }

    public static UserSessionFactory create(DatabaseModule module2, javax.inject.Provider<n.b.a0> configurationProvider2, javax.inject.Provider<UserSync> userSyncProvider2) {
        return new UserSessionFactory(module2, configurationProvider2, userSyncProvider2);
    }

    @Override
    public UserSession get() {
        // The configuration is read before the sync helper, and an exception from either stops the
        // module call. Each get() repeats both reads.
        return proxyProvideUserSession(this.module, (n.b.a0) this.configurationProvider.get(), (UserSync) this.userSyncProvider.get());
    }

    public static UserSession proxyProvideUserSession(DatabaseModule instance, n.b.a0 realmConfiguration, UserSync realmUserSyncHelper) {
        UserSession realmUserService = instance.provideRealmUserService(realmConfiguration, realmUserSyncHelper);
        dagger.internal.Preconditions.checkNotNull(realmUserService);
        return realmUserService;
    }
}
