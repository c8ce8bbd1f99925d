package app.di.providers;

import com.minotra.communication.retrofit.card.RetrofitCardService;
import com.minotra.communication.retrofit.service.RetrofitServiceFactory;

/**
 * Supplies a RetrofitCardService, built by ApiModule from a RetrofitServiceFactory.
 */
public final class CardServiceFactory2 implements o.a.a<RetrofitCardService> {
  public final ApiModule module;

  public final o.a.a<RetrofitServiceFactory> serviceFactoryProvider;

  public CardServiceFactory2(
      ApiModule module, o.a.a<RetrofitServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public RetrofitCardService get() {
    // The service factory provider is resolved on each call. Whether instances are shared depends
    // on what that provider returns.
    return provide(module, serviceFactoryProvider.get());
  }

  public static CardServiceFactory2 create(
      ApiModule module, o.a.a<RetrofitServiceFactory> serviceFactoryProvider) {
    return new CardServiceFactory2(module, serviceFactoryProvider);
  }

  public static RetrofitCardService provide(ApiModule instance, RetrofitServiceFactory serviceFactory) {
    RetrofitCardService service = instance.provideCardService(serviceFactory);
    k.a.f.d(service);
    return service;
  }
}
