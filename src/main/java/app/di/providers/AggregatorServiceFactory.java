/*
 * Produces an AggregatorService by passing the ApolloClient from bundleProvider to the
 * ApolloModule's provideCompanyRepository. Each get() obtains the client and calls the module
 * afresh, keeping nothing between calls.
 */
package app.di.providers;

import communication.service.AggregatorService;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AggregatorServiceFactory implements Provider<AggregatorService> {
    public final ApolloModule module;
    public final Provider<com.apollographql.apollo.ApolloClient> bundleProvider;

    public AggregatorServiceFactory(ApolloModule module, Provider<com.apollographql.apollo.ApolloClient> bundleProvider) {
        this.module = module;
        this.bundleProvider = bundleProvider;
    }

    public static AggregatorServiceFactory create(ApolloModule module, Provider<com.apollographql.apollo.ApolloClient> bundleProvider) {
        return new AggregatorServiceFactory(module, bundleProvider);
    }

    public static AggregatorService proxyProvideAggregatorService(ApolloModule module, com.apollographql.apollo.ApolloClient bundle) {
        AggregatorService service = module.provideCompanyRepository(bundle);
        // Throws NullPointerException if the module returns null, so neither get() nor a direct
        // caller of this static method receives a null service.
        Preconditions.checkNotNull(service);
        return service;
    }

    @Override
    public AggregatorService get() {
        return proxyProvideAggregatorService(this.module, this.bundleProvider.get());
    }
}
