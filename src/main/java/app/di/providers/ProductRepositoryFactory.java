/*
 * Wraps DatabaseModule.provideRealmProductService behind javax.inject.Provider. Both inputs are
 * fetched afresh from configurationProvider and syncProvider on every get(), then passed through
 * the static method, which can also be called directly with a module and the two values. Whether
 * the ProductMenuSync is shared with CompanyStoreFactory depends on the provider handed to each,
 * not on this class.
 */
package app.di.providers;

import catalog.service.ProductRepository;
import app.cache.helper.ProductMenuSync;

/**
 * Supplies a ProductRepository from the io.realm.RealmConfiguration value and a ProductMenuSync. CompanyStoreFactory
 * consumes the same ProductMenuSync type.
 */
public final class ProductRepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<io.realm.RealmConfiguration> configurationProvider;
    public final DatabaseModule module;
    public final javax.inject.Provider<ProductMenuSync> syncProvider;

    public ProductRepositoryFactory(DatabaseModule module2, javax.inject.Provider<io.realm.RealmConfiguration> configurationProvider2, javax.inject.Provider<ProductMenuSync> syncProvider2) {
        this.module = module2;
        this.configurationProvider = configurationProvider2;
        this.syncProvider = syncProvider2;
    }

    public static ProductRepositoryFactory create(DatabaseModule module2, javax.inject.Provider<io.realm.RealmConfiguration> configurationProvider2, javax.inject.Provider<ProductMenuSync> syncProvider2) {
        return new ProductRepositoryFactory(module2, configurationProvider2, syncProvider2);
    }

    @Override
    public ProductRepository get() {
        // The configuration provider is queried before syncProvider; if it throws, no
        // ProductMenuSync is requested.
        return proxyProvideProductRepository(this.module, (io.realm.RealmConfiguration) this.configurationProvider.get(), (ProductMenuSync) this.syncProvider.get());
    }

    public static ProductRepository proxyProvideProductRepository(DatabaseModule instance, io.realm.RealmConfiguration realmConfiguration, ProductMenuSync realmProductSyncHelper) {
        // A null ProductRepository from the module throws NullPointerException on the next line.
        ProductRepository realmProductService = instance.provideRealmProductService(realmConfiguration, realmProductSyncHelper);
        dagger.internal.Preconditions.checkNotNull(realmProductService);
        return realmProductService;
    }
}
