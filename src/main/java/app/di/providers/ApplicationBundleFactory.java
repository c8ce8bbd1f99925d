/*
 * Creates an ApolloClient by handing a MyApplication and a RetrofitServiceFactory to the
 * ApolloModule's provideApolloClient. Both inputs come from providers read at each get(), and the
 * client is not cached here, so repeated get() calls build through the module each time.
 * AggregatorServiceFactory and CompanyServiceFactory consume a provider of this same client type.
 */
package app.di.providers;

import com.minotra.communication.retrofit.service.RetrofitServiceFactory;
import com.minotra.sdk.contracts.model.MyApplication;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationBundleFactory implements Provider<com.apollographql.apollo.ApolloClient> {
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

    public static com.apollographql.apollo.ApolloClient proxyProvideBundle(ApolloModule module, MyApplication application, RetrofitServiceFactory factory) {
        com.apollographql.apollo.ApolloClient client = module.provideApolloClient(application, factory);
        // A null client from the module fails here with NullPointerException.
        Preconditions.checkNotNull(client);
        return client;
    }

    @Override
    public com.apollographql.apollo.ApolloClient get() {
        return proxyProvideBundle(this.module, this.applicationProvider.get(), this.factoryProvider.get());
    }
}
