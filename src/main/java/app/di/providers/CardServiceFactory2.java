/*
 * Supplies the RetrofitCardService by passing a RetrofitServiceFactory, the type
 * RetrofitFactoryProvider builds, to ApiModule.provideCardService.
 */
package app.di.providers;

import com.minotra.communication.retrofit.card.RetrofitCardService;
import com.minotra.communication.retrofit.service.RetrofitServiceFactory;

public final class CardServiceFactory2 implements javax.inject.Provider<RetrofitCardService> {
  public final ApiModule module;

  public final javax.inject.Provider<RetrofitServiceFactory> serviceFactoryProvider;

  public CardServiceFactory2(
      ApiModule module, javax.inject.Provider<RetrofitServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public RetrofitCardService get() {
    return provide(module, serviceFactoryProvider.get());
  }

  public static CardServiceFactory2 create(
      ApiModule module, javax.inject.Provider<RetrofitServiceFactory> serviceFactoryProvider) {
    return new CardServiceFactory2(module, serviceFactoryProvider);
  }

  /**
   * Rejects a null service with NullPointerException before it reaches the caller.
   */
  public static RetrofitCardService provide(ApiModule instance, RetrofitServiceFactory serviceFactory) {
    RetrofitCardService service = instance.provideCardService(serviceFactory);
    dagger.internal.Preconditions.checkNotNull(service);
    return service;
  }
}
