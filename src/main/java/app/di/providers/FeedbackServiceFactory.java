/*
 * Obtains a FeedbackService from the ApiModule's provideFeedbackService using a
 * RetrofitServiceFactory from factoryProvider. The RetrofitServiceFactory is requested on each
 * get(), and no FeedbackService is cached here.
 */
package app.di.providers;

import com.minotra.communication.retrofit.service.RetrofitServiceFactory;
import communication.service.FeedbackService;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeedbackServiceFactory implements Provider<FeedbackService> {
    public final ApiModule module;
    public final Provider<RetrofitServiceFactory> factoryProvider;

    public FeedbackServiceFactory(ApiModule module, Provider<RetrofitServiceFactory> factoryProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
    }

    public static FeedbackServiceFactory create(ApiModule module, Provider<RetrofitServiceFactory> factoryProvider) {
        return new FeedbackServiceFactory(module, factoryProvider);
    }

    /**
     * Direct entry for callers already holding a RetrofitServiceFactory; get() also goes through
     * it, so the null check applies to both paths.
     */
    public static FeedbackService proxyProvideFeedbackService(ApiModule module, RetrofitServiceFactory factory) {
        FeedbackService service = module.provideFeedbackService(factory);
        Preconditions.checkNotNull(service);
        return service;
    }

    @Override
    public FeedbackService get() {
        return proxyProvideFeedbackService(this.module, this.factoryProvider.get());
    }
}
