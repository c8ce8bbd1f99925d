package app.di.providers;

import com.minotra.communication.retrofit.service.RetrofitServiceFactory;
import com.minotra.sdk.contracts.model.MyApplication;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the client from the module's provideApolloClient. Nothing is cached here, so every get()
 * calls the module again.
 */
public final class ApplicationBundleFactory implements Provider<j.b.a.b> {
    public final ApolloModule module;
    public final Provider<MyApplication> applicationProvider;
    public final Provider<RetrofitServiceFactory> factoryProvider;

    public ApplicationBundleFactory(ApolloModule module, Provider<MyApplication> applicationProvider, Provider<RetrofitServiceFactory> factoryProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.factoryProvider = factoryProvider;
    }

    public static ApplicationBundleFactory create(ApolloModule module, Provider<MyApplication> applicationProvider, Provider<RetrofitServiceFactory> factoryProvider) {
        return new ApplicationBundleFactory(module, applicationProvider, factoryProvider);
    }

    /**
     * get() also goes through here, so both paths behave the same.
     */
    public static j.b.a.b proxyProvideBundle(ApolloModule module, MyApplication application, RetrofitServiceFactory factory) {
        j.b.a.b client = module.provideApolloClient(application, factory);
        Preconditions.checkNotNull(client);
        return client;
    }

    @Override
    public j.b.a.b get() {
        // Java evaluates arguments left to right, so the application provider's get() runs before
        // the factory provider's.
        return proxyProvideBundle(this.module, this.applicationProvider.get(), this.factoryProvider.get());
    }
}
