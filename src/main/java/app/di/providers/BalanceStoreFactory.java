/*
 * Assembles a BalanceStore from a Realm configuration, a BrandMapper, a UserSync and a
 * SecurityService by calling the DatabaseModule's provideRealmBrandService. get() pulls all four
 * inputs from their providers in that order before the module call, so any side effect or failure
 * in an earlier provider happens before later ones are touched. Nothing is memoised; each get()
 * builds through the module again, and a null store is refused with NullPointerException.
 */
package app.di.providers;

import app.balance.BalanceStore;
import app.cache.helper.BrandMapper;
import app.cache.helper.UserSync;
import app.security.SecurityService;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BalanceStoreFactory implements Provider<BalanceStore> {
    public final DatabaseModule module;
    public final Provider<io.realm.RealmConfiguration> databaseProvider;
    public final Provider<BrandMapper> brandMapperProvider;
    public final Provider<UserSync> userSyncProvider;
    public final Provider<SecurityService> securityServiceProvider;

    public BalanceStoreFactory(DatabaseModule module, Provider<io.realm.RealmConfiguration> databaseProvider, Provider<BrandMapper> brandMapperProvider, Provider<UserSync> userSyncProvider, Provider<SecurityService> securityServiceProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
        this.brandMapperProvider = brandMapperProvider;
        this.userSyncProvider = userSyncProvider;
        this.securityServiceProvider = securityServiceProvider;
    }

    public static BalanceStoreFactory create(DatabaseModule module, Provider<io.realm.RealmConfiguration> databaseProvider, Provider<BrandMapper> brandMapperProvider, Provider<UserSync> userSyncProvider, Provider<SecurityService> securityServiceProvider) {
        return new BalanceStoreFactory(module, databaseProvider, brandMapperProvider, userSyncProvider, securityServiceProvider);
    }

    public static BalanceStore proxyProvideBalanceStore(DatabaseModule module, io.realm.RealmConfiguration database, BrandMapper mapper, UserSync userSync, SecurityService securityService) {
        BalanceStore store = module.provideRealmBrandService(database, mapper, userSync, securityService);
        Preconditions.checkNotNull(store);
        return store;
    }

    @Override
    public BalanceStore get() {
        // Arguments are evaluated left to right, so databaseProvider is asked first and
        // securityServiceProvider last; their order here must match the parameter order of
        // proxyProvideBalanceStore.
        return proxyProvideBalanceStore(this.module, this.databaseProvider.get(), this.brandMapperProvider.get(), this.userSyncProvider.get(), this.securityServiceProvider.get());
    }
}
