/*
 * Supplies a UserSocialService through ApiModule.provideUserConnectionService, given the
 * RetrofitServiceFactory that serviceProvider yields on each get(). The factory holds only the
 * module and the provider, so every get() reaches the module again with an input fetched again.
 */
package app.di.providers;

import communication.service.UserSocialService;
import com.minotra.communication.retrofit.service.RetrofitServiceFactory;

public final class UserSocialServiceFactory implements javax.inject.Provider {
    public final ApiModule module;
    public final javax.inject.Provider<RetrofitServiceFactory> serviceProvider;

    public UserSocialServiceFactory(ApiModule module2, javax.inject.Provider<RetrofitServiceFactory> serviceProvider2) {
        this.module = module2;
        this.serviceProvider = serviceProvider2;
    }

    public static UserSocialServiceFactory create(ApiModule module2, javax.inject.Provider<RetrofitServiceFactory> serviceProvider2) {
        return new UserSocialServiceFactory(module2, serviceProvider2);
    }

    @Override
    public UserSocialService get() {
        return proxyProvideUserSocialService(this.module, (RetrofitServiceFactory) this.serviceProvider.get());
    }

    /**
     * The module method named provideUserConnectionService is the one bound to UserSocialService;
     * a null result throws NullPointerException instead of being returned.
     */
    public static UserSocialService proxyProvideUserSocialService(ApiModule instance, RetrofitServiceFactory retrofitServiceFactory) {
        UserSocialService provideUserConnectionService = instance.provideUserConnectionService(retrofitServiceFactory);
        dagger.internal.Preconditions.checkNotNull(provideUserConnectionService);
        return provideUserConnectionService;
    }
}
