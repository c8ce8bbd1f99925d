/*
 * Builds a CompanyRepository by calling the DatabaseModule's provideRealmCompanyCacheService with
 * a Realm configuration, the MyApplication, a CompanyRealmHelper and a ProductMenuSync. The four
 * inputs are read from their providers inside get(), in parameter order, right before the module
 * call. No instance is retained here, so whether callers share one repository depends on the
 * providers and the module rather than this class. A null repository from the module raises
 * NullPointerException.
 */
package app.di.providers;

import app.cache.helper.CompanyRealmHelper;
import app.cache.helper.ProductMenuSync;
import catalog.service.CompanyRepository;
import com.minotra.sdk.contracts.model.MyApplication;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CompanyRepositoryFactory implements Provider<CompanyRepository> {
    public final DatabaseModule module;
    public final Provider<io.realm.RealmConfiguration> databaseProvider;
    public final Provider<MyApplication> applicationProvider;
    public final Provider<CompanyRealmHelper> realmHelperProvider;
    public final Provider<ProductMenuSync> menuSyncProvider;

    public CompanyRepositoryFactory(DatabaseModule module, Provider<io.realm.RealmConfiguration> databaseProvider, Provider<MyApplication> applicationProvider, Provider<CompanyRealmHelper> realmHelperProvider, Provider<ProductMenuSync> menuSyncProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
        this.applicationProvider = applicationProvider;
        this.realmHelperProvider = realmHelperProvider;
        this.menuSyncProvider = menuSyncProvider;
    }

    public static CompanyRepositoryFactory create(DatabaseModule module, Provider<io.realm.RealmConfiguration> databaseProvider, Provider<MyApplication> applicationProvider, Provider<CompanyRealmHelper> realmHelperProvider, Provider<ProductMenuSync> menuSyncProvider) {
        return new CompanyRepositoryFactory(module, databaseProvider, applicationProvider, realmHelperProvider, menuSyncProvider);
    }

    /**
     * Static entry for callers that already hold the four inputs; it applies the same null check
     * as get().
     */
    public static CompanyRepository proxyProvideCompanyRepository(DatabaseModule module, io.realm.RealmConfiguration database, MyApplication application, CompanyRealmHelper helper, ProductMenuSync sync) {
        CompanyRepository repository = module.provideRealmCompanyCacheService(database, application, helper, sync);
        Preconditions.checkNotNull(repository);
        return repository;
    }

    @Override
    public CompanyRepository get() {
        return proxyProvideCompanyRepository(this.module, this.databaseProvider.get(), this.applicationProvider.get(), this.realmHelperProvider.get(), this.menuSyncProvider.get());
    }
}
