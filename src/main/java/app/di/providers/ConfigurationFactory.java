/*
 * Wraps DatabaseModule.provideRealmConfiguration behind javax.inject.Provider, so every get() asks
 * the module again and rejects a null configuration with a NullPointerException before it reaches
 * any consumer.
 */
package app.di.providers;

/**
 * Supplies the io.realm.RealmConfiguration value that CompanyStoreFactory, OrderStoreFactory, ProductRepositoryFactory
 * and UserSessionFactory take as input. DatabaseModule builds it alone.
 */
public final class ConfigurationFactory implements javax.inject.Provider {
    public final DatabaseModule module;

    public ConfigurationFactory(DatabaseModule module2) {
        this.module = module2;
    }

    public static ConfigurationFactory create(DatabaseModule module2) {
        return new ConfigurationFactory(module2);
    }

    @Override
    public io.realm.RealmConfiguration get() {
        return proxyProvideConfiguration(this.module);
    }

    /**
     * Static, so the same check applies when a caller holds the module directly without a factory
     * instance.
     */
    public static io.realm.RealmConfiguration proxyProvideConfiguration(DatabaseModule instance) {
        io.realm.RealmConfiguration provideRealmConfiguration = instance.provideRealmConfiguration();
        dagger.internal.Preconditions.checkNotNull(provideRealmConfiguration);
        return provideRealmConfiguration;
    }
}
