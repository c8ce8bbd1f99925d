/*
 * Builds a CompanyStore through DatabaseModule.provideRealmBrandCacheService from five inputs: the
 * io.realm.RealmConfiguration, a BrandMapper, a CompanyRealmHelper, a ProductMenuSync and a
 * SecurityService. Each input has its own provider field, and get() pulls all five on every call
 * before handing them to the static proxy method. Several field names differ from their value
 * types (realmOrderHelperProvider holds the SecurityService provider,
 * startScreenCoordinatorProvider the CompanyRealmHelper one), so match them by type and position.
 */
package app.di.providers;

import catalog.service.CompanyStore;
import app.security.SecurityService;
import app.cache.helper.BrandMapper;
import app.cache.helper.CompanyRealmHelper;
import app.cache.helper.ProductMenuSync;

public final class CompanyStoreFactory implements javax.inject.Provider {
    public final javax.inject.Provider<io.realm.RealmConfiguration> configurationProvider;
    public final javax.inject.Provider<BrandMapper> helperProvider;
    public final DatabaseModule module;
    public final javax.inject.Provider<SecurityService> realmOrderHelperProvider;
    public final javax.inject.Provider<ProductMenuSync> setNewLastUpdateTimeUseCaseProvider;
    public final javax.inject.Provider<CompanyRealmHelper> startScreenCoordinatorProvider;

    /**
     * Each provider parameter has a distinct type argument, so a misordered call to this
     * constructor or to create fails to compile rather than wiring the wrong input.
     */
    public CompanyStoreFactory(DatabaseModule module2, javax.inject.Provider<io.realm.RealmConfiguration> configurationProvider2, javax.inject.Provider<BrandMapper> helperProvider2, javax.inject.Provider<CompanyRealmHelper> startScreenCoordinatorProvider2, javax.inject.Provider<ProductMenuSync> setNewLastUpdateTimeUseCaseProvider2, javax.inject.Provider<SecurityService> realmOrderHelperProvider2) {
        this.module = module2;
        this.configurationProvider = configurationProvider2;
        this.helperProvider = helperProvider2;
        this.startScreenCoordinatorProvider = startScreenCoordinatorProvider2;
        this.setNewLastUpdateTimeUseCaseProvider = setNewLastUpdateTimeUseCaseProvider2;
        this.realmOrderHelperProvider = realmOrderHelperProvider2;
    }

    public static CompanyStoreFactory create(DatabaseModule module2, javax.inject.Provider<io.realm.RealmConfiguration> configurationProvider2, javax.inject.Provider<BrandMapper> helperProvider2, javax.inject.Provider<CompanyRealmHelper> startScreenCoordinatorProvider2, javax.inject.Provider<ProductMenuSync> setNewLastUpdateTimeUseCaseProvider2, javax.inject.Provider<SecurityService> realmOrderHelperProvider2) {
        return new CompanyStoreFactory(module2, configurationProvider2, helperProvider2, startScreenCoordinatorProvider2, setNewLastUpdateTimeUseCaseProvider2, realmOrderHelperProvider2);
    }

    @Override
    public CompanyStore get() {
        // Java evaluates these arguments left to right, so the providers are queried in the order
        // configuration, BrandMapper, CompanyRealmHelper, ProductMenuSync, SecurityService; if one
        // throws, the later ones are not asked.
        return proxyProvideCompanyStore(this.module, (io.realm.RealmConfiguration) this.configurationProvider.get(), (BrandMapper) this.helperProvider.get(), (CompanyRealmHelper) this.startScreenCoordinatorProvider.get(), (ProductMenuSync) this.setNewLastUpdateTimeUseCaseProvider.get(), (SecurityService) this.realmOrderHelperProvider.get());
    }

    public static CompanyStore proxyProvideCompanyStore(DatabaseModule instance, io.realm.RealmConfiguration realmConfiguration, BrandMapper realmBrandHelper, CompanyRealmHelper startScreenCoordinator, ProductMenuSync setNewLastUpdateTimeUseCase, SecurityService realmOrderHelper) {
        // The five values pass through unchanged in the same order; a null CompanyStore from the
        // module makes the next line throw NullPointerException.
        CompanyStore realmBrandCacheService = instance.provideRealmBrandCacheService(realmConfiguration, realmBrandHelper, startScreenCoordinator, setNewLastUpdateTimeUseCase, realmOrderHelper);
        dagger.internal.Preconditions.checkNotNull(realmBrandCacheService);
        return realmBrandCacheService;
    }
}
