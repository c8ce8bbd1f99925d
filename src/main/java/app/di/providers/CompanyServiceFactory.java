/*
 * Turns the ApolloClient from bundleProvider into a CompanyService through the ApolloModule's
 * provideBrandRepository. The client is fetched on each get(), and the module is called every
 * time, with no caching in this class.
 */
package app.di.providers;

import communication.service.CompanyService;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CompanyServiceFactory implements Provider<CompanyService> {
    public final ApolloModule module;
    public final Provider<com.apollographql.apollo.ApolloClient> bundleProvider;

    public CompanyServiceFactory(ApolloModule module, Provider<com.apollographql.apollo.ApolloClient> bundleProvider) {
        this.module = module;
        this.bundleProvider = bundleProvider;
    }

    public static CompanyServiceFactory create(ApolloModule module, Provider<com.apollographql.apollo.ApolloClient> bundleProvider) {
        return new CompanyServiceFactory(module, bundleProvider);
    }

    public static CompanyService proxyProvideCompanyService(ApolloModule module, com.apollographql.apollo.ApolloClient bundle) {
        CompanyService service = module.provideBrandRepository(bundle);
        // A null service from the module stops here with NullPointerException.
        Preconditions.checkNotNull(service);
        return service;
    }

    @Override
    public CompanyService get() {
        return proxyProvideCompanyService(this.module, this.bundleProvider.get());
    }
}
