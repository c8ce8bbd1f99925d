/*
 * Supplies a UserService through ApiModule.provideUserService, given the RetrofitServiceFactory
 * from serviceProvider. get() fetches that input on every call and forwards it to the static
 * method, which can also be used directly with a module and a RetrofitServiceFactory.
 */
package app.di.providers;

import communication.service.UserService;
import com.minotra.communication.retrofit.service.RetrofitServiceFactory;

public final class UserServiceFactory implements javax.inject.Provider {
    public final ApiModule module;
    public final javax.inject.Provider<RetrofitServiceFactory> serviceProvider;

    public UserServiceFactory(ApiModule module2, javax.inject.Provider<RetrofitServiceFactory> serviceProvider2) {
        this.module = module2;
        this.serviceProvider = serviceProvider2;
    }

    public static UserServiceFactory create(ApiModule module2, javax.inject.Provider<RetrofitServiceFactory> serviceProvider2) {
        return new UserServiceFactory(module2, serviceProvider2);
    }

    @Override
    public UserService get() {
        return proxyProvideUserService(this.module, (RetrofitServiceFactory) this.serviceProvider.get());
    }

    /**
     * A null UserService from the module throws NullPointerException here, so callers get either a
     * service or an exception.
     */
    public static UserService proxyProvideUserService(ApiModule instance, RetrofitServiceFactory retrofitServiceFactory) {
        UserService provideUserService = instance.provideUserService(retrofitServiceFactory);
        dagger.internal.Preconditions.checkNotNull(provideUserService);
        return provideUserService;
    }
}
