/*
 * Supplies a RetrofitBrandService through ApiModule.provideBrandService, given the
 * RetrofitServiceFactory that serviceProvider yields. get() takes that factory from the provider
 * on every call and hands it to the static method, so no service instance is kept in this class.
 */
package app.di.providers;

import com.minotra.communication.retrofit.brand.RetrofitBrandService;
import com.minotra.communication.retrofit.service.RetrofitServiceFactory;

public final class RetrofitBrandServiceFactory implements javax.inject.Provider {
    public final ApiModule module;
    public final javax.inject.Provider<RetrofitServiceFactory> serviceProvider;

    public RetrofitBrandServiceFactory(ApiModule module2, javax.inject.Provider<RetrofitServiceFactory> serviceProvider2) {
        this.module = module2;
        this.serviceProvider = serviceProvider2;
    }

    public static RetrofitBrandServiceFactory create(ApiModule module2, javax.inject.Provider<RetrofitServiceFactory> serviceProvider2) {
        return new RetrofitBrandServiceFactory(module2, serviceProvider2);
    }

    @Override
    public RetrofitBrandService get() {
        return proxyProvideRetrofitBrandService(this.module, (RetrofitServiceFactory) this.serviceProvider.get());
    }

    /**
     * The RetrofitServiceFactory passes to the module unchanged; a null RetrofitBrandService
     * throws NullPointerException instead of being returned to the caller.
     */
    public static RetrofitBrandService proxyProvideRetrofitBrandService(ApiModule instance, RetrofitServiceFactory retrofitServiceFactory) {
        RetrofitBrandService provideBrandService = instance.provideBrandService(retrofitServiceFactory);
        dagger.internal.Preconditions.checkNotNull(provideBrandService);
        return provideBrandService;
    }
}
