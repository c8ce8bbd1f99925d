package app.di.providers;

/**
 * Supplies the n.b.a0 value that CompanyStoreFactory, OrderStoreFactory, ProductRepositoryFactory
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
    public n.b.a0 get() {
        return proxyProvideConfiguration(this.module);
    }

    public static n.b.a0 proxyProvideConfiguration(DatabaseModule instance) {
        n.b.a0 provideRealmConfiguration = instance.provideRealmConfiguration();
        dagger.internal.Preconditions.checkNotNull(provideRealmConfiguration);
        return provideRealmConfiguration;
    }
}
