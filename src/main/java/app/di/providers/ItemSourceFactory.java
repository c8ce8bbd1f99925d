/*
 * Builds an ItemSource through the DatabaseModule's provideRealmCompanyService from a Realm
 * configuration, a CompanyRealmHelper and a CompanyRealmMapper. All three inputs are taken from
 * their providers during get(): configuration first, then helper, then mapper. The module is
 * called every time, with nothing cached. CompanyRepositoryFactory also takes a CompanyRealmHelper
 * provider, so both stores are built over the same helper type.
 */
package app.di.providers;

import app.cache.helper.CompanyRealmHelper;
import app.cache.helper.CompanyRealmMapper;
import catalog.service.ItemSource;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ItemSourceFactory implements Provider<ItemSource> {
    public final DatabaseModule module;
    public final Provider<io.realm.RealmConfiguration> databaseProvider;
    public final Provider<CompanyRealmHelper> realmHelperProvider;
    public final Provider<CompanyRealmMapper> realmMapperProvider;

    public ItemSourceFactory(DatabaseModule module, Provider<io.realm.RealmConfiguration> databaseProvider, Provider<CompanyRealmHelper> realmHelperProvider, Provider<CompanyRealmMapper> realmMapperProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
        this.realmHelperProvider = realmHelperProvider;
        this.realmMapperProvider = realmMapperProvider;
    }

    public static ItemSourceFactory create(DatabaseModule module, Provider<io.realm.RealmConfiguration> databaseProvider, Provider<CompanyRealmHelper> realmHelperProvider, Provider<CompanyRealmMapper> realmMapperProvider) {
        return new ItemSourceFactory(module, databaseProvider, realmHelperProvider, realmMapperProvider);
    }

    /**
     * Static entry for callers already holding the three inputs; get() uses it too, so both share
     * the null check.
     */
    public static ItemSource proxyProvideItemSource(DatabaseModule module, io.realm.RealmConfiguration database, CompanyRealmHelper helper, CompanyRealmMapper mapper) {
        ItemSource source = module.provideRealmCompanyService(database, helper, mapper);
        Preconditions.checkNotNull(source);
        return source;
    }

    @Override
    public ItemSource get() {
        return proxyProvideItemSource(this.module, this.databaseProvider.get(), this.realmHelperProvider.get(), this.realmMapperProvider.get());
    }
}
