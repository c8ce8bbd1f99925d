/*
 * Supplies a RetrofitCardService under the CardBrandService type. The ApiModule's bindCardApi is
 * given the service first, and the same instance is then returned after a null check.
 */
package app.di.providers;

import com.minotra.communication.retrofit.card.RetrofitCardService;
import communication.service.CardBrandService;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CardServiceFactory implements Provider<CardBrandService> {
    public final ApiModule module;
    public final Provider<RetrofitCardService> serviceProvider;

    public CardServiceFactory(ApiModule module, Provider<RetrofitCardService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    public static CardServiceFactory create(ApiModule module, Provider<RetrofitCardService> serviceProvider) {
        return new CardServiceFactory(module, serviceProvider);
    }

    public static CardBrandService proxyProvideCardService(ApiModule module, RetrofitCardService service) {
        module.bindCardApi(service);
        Preconditions.checkNotNull(service);
        // If the RetrofitCardService instance does not implement CardBrandService, this cast fails
        // with ClassCastException.
        return (CardBrandService) service;
    }

    @Override
    public CardBrandService get() {
        return proxyProvideCardService(this.module, this.serviceProvider.get());
    }
}
