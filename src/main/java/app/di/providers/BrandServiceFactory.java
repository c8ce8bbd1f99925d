/*
 * Exposes a RetrofitBrandService under the BrandBalanceService type. The ApiModule's bindBrandApi
 * receives the service first; what this provider then returns is that same service instance, cast
 * to BrandBalanceService.
 */
package app.di.providers;

import com.minotra.communication.retrofit.brand.RetrofitBrandService;
import communication.service.BrandBalanceService;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BrandServiceFactory implements Provider<BrandBalanceService> {
    public final ApiModule module;
    public final Provider<RetrofitBrandService> serviceProvider;

    public BrandServiceFactory(ApiModule module, Provider<RetrofitBrandService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    public static BrandServiceFactory create(ApiModule module, Provider<RetrofitBrandService> serviceProvider) {
        return new BrandServiceFactory(module, serviceProvider);
    }

    public static BrandBalanceService proxyProvideBrandService(ApiModule module, RetrofitBrandService service) {
        module.bindBrandApi(service);
        Preconditions.checkNotNull(service);
        // The cast throws ClassCastException at runtime if the supplied RetrofitBrandService does
        // not also implement BrandBalanceService.
        return (BrandBalanceService) service;
    }

    @Override
    public BrandBalanceService get() {
        return proxyProvideBrandService(this.module, this.serviceProvider.get());
    }
}
