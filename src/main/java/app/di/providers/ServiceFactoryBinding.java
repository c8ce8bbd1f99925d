/*
 * Provides a CouponService built by the ApiModule's provideCouponService from a
 * RetrofitServiceFactory taken from factoryProvider. Each get() fetches that factory and calls the
 * module again, with no caching in this class.
 */
package app.di.providers;

import com.minotra.communication.retrofit.service.RetrofitServiceFactory;
import communication.service.CouponService;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceFactoryBinding implements Provider<CouponService> {
    public final ApiModule module;
    public final Provider<RetrofitServiceFactory> factoryProvider;

    public ServiceFactoryBinding(ApiModule module, Provider<RetrofitServiceFactory> factoryProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
    }

    public static ServiceFactoryBinding create(ApiModule module, Provider<RetrofitServiceFactory> factoryProvider) {
        return new ServiceFactoryBinding(module, factoryProvider);
    }

    public static CouponService proxyProvideServiceFactory(ApiModule module, RetrofitServiceFactory factory) {
        CouponService service = module.provideCouponService(factory);
        // A null service from the module fails here with NullPointerException.
        Preconditions.checkNotNull(service);
        return service;
    }

    @Override
    public CouponService get() {
        return proxyProvideServiceFactory(this.module, this.factoryProvider.get());
    }
}
