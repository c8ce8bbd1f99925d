/*
 * Supplies a HistoryApi through ApiModule.provideHistoryService, given the RetrofitServiceFactory
 * from serviceProvider. The same RetrofitServiceFactory input type also feeds
 * ProductServiceFactory, ReferralGroupApiFactory, RetrofitBrandServiceFactory, UserServiceFactory
 * and UserSocialServiceFactory, each with the same provider, then module, then null-check shape.
 */
package app.di.providers;

import app.history.HistoryApi;
import com.minotra.communication.retrofit.service.RetrofitServiceFactory;

public final class HistoryApiFactory implements javax.inject.Provider {
    public final ApiModule module;
    public final javax.inject.Provider<RetrofitServiceFactory> serviceProvider;

    public HistoryApiFactory(ApiModule module, javax.inject.Provider<RetrofitServiceFactory> serviceProvider2) {
        this.module = module;
        this.serviceProvider = serviceProvider2;
    }

    public static HistoryApiFactory create(ApiModule module2, javax.inject.Provider<RetrofitServiceFactory> serviceProvider2) {
        return new HistoryApiFactory(module2, serviceProvider2);
    }

    @Override
    public HistoryApi get() {
        return proxyProvideHistoryApi(this.module, (RetrofitServiceFactory) this.serviceProvider.get());
    }

    /**
     * A null HistoryApi from the module throws NullPointerException here instead of being
     * returned.
     */
    public static HistoryApi proxyProvideHistoryApi(ApiModule instance, RetrofitServiceFactory retrofitServiceFactory) {
        HistoryApi historyApi = instance.provideHistoryService(retrofitServiceFactory);
        dagger.internal.Preconditions.checkNotNull(historyApi);
        return historyApi;
    }
}
