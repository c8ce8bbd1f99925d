/*
 * Supplies a communication.service.ProductService through ApiModule.provideProductService, given
 * the RetrofitServiceFactory that serviceProvider yields on each get(). The factory holds no state
 * beyond the module and the provider, so repeated get() calls each reach the module again.
 */
package app.di.providers;

import communication.service.ProductService;
import com.minotra.communication.retrofit.service.RetrofitServiceFactory;

public final class ProductServiceFactory implements javax.inject.Provider {
    public final ApiModule module;
    public final javax.inject.Provider<RetrofitServiceFactory> serviceProvider;

    public ProductServiceFactory(ApiModule module2, javax.inject.Provider<RetrofitServiceFactory> serviceProvider2) {
        this.module = module2;
        this.serviceProvider = serviceProvider2;
    }

    public static ProductServiceFactory create(ApiModule module2, javax.inject.Provider<RetrofitServiceFactory> serviceProvider2) {
        return new ProductServiceFactory(module2, serviceProvider2);
    }

    @Override
    public ProductService get() {
        return proxyProvideProductService(this.module, (RetrofitServiceFactory) this.serviceProvider.get());
    }

    /**
     * Static, so the same delegation and null check apply without a factory instance; a null
     * service throws NullPointerException.
     */
    public static ProductService proxyProvideProductService(ApiModule instance, RetrofitServiceFactory retrofitServiceFactory) {
        ProductService provideProductService = instance.provideProductService(retrofitServiceFactory);
        dagger.internal.Preconditions.checkNotNull(provideProductService);
        return provideProductService;
    }
}
