/*
 * Supplies a ReferralGroupApi through ApiModule.provideOrderGroupService, given the
 * RetrofitServiceFactory that serviceProvider yields on each get(). Both final fields are set once
 * in the constructor, and get() keeps no cache, so each call reaches the module again.
 */
package app.di.providers;

import app.referral.ReferralGroupApi;
import com.minotra.communication.retrofit.service.RetrofitServiceFactory;

public final class ReferralGroupApiFactory implements javax.inject.Provider {
    public final ApiModule module;
    public final javax.inject.Provider<RetrofitServiceFactory> serviceProvider;

    public ReferralGroupApiFactory(ApiModule module2, javax.inject.Provider<RetrofitServiceFactory> serviceProvider2) {
        this.module = module2;
        this.serviceProvider = serviceProvider2;
    }

    public static ReferralGroupApiFactory create(ApiModule module2, javax.inject.Provider<RetrofitServiceFactory> serviceProvider2) {
        return new ReferralGroupApiFactory(module2, serviceProvider2);
    }

    @Override
    public ReferralGroupApi get() {
        return proxyProvideReferralGroupApi(this.module, (RetrofitServiceFactory) this.serviceProvider.get());
    }

    /**
     * The module method named provideOrderGroupService is the one bound to ReferralGroupApi; a
     * null result throws NullPointerException here.
     */
    public static ReferralGroupApi proxyProvideReferralGroupApi(ApiModule instance, RetrofitServiceFactory retrofitServiceFactory) {
        ReferralGroupApi orderGroupService = instance.provideOrderGroupService(retrofitServiceFactory);
        dagger.internal.Preconditions.checkNotNull(orderGroupService);
        return orderGroupService;
    }
}
