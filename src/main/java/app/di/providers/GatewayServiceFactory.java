/*
 * Supplies a RetrofitGatewayService by passing the RetrofitServiceFactory from
 * serviceFactoryProvider to ApiModule.provideGatewayService. It follows the same shape as the
 * card, order and terms service factories.
 */
package app.di.providers;

import com.minotra.communication.retrofit.paymet.RetrofitGatewayService;
import com.minotra.communication.retrofit.service.RetrofitServiceFactory;

public final class GatewayServiceFactory implements javax.inject.Provider<RetrofitGatewayService> {
  public final ApiModule module;

  public final javax.inject.Provider<RetrofitServiceFactory> serviceFactoryProvider;

  public GatewayServiceFactory(
      ApiModule module, javax.inject.Provider<RetrofitServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public RetrofitGatewayService get() {
    return provide(module, serviceFactoryProvider.get());
  }

  public static GatewayServiceFactory create(
      ApiModule module, javax.inject.Provider<RetrofitServiceFactory> serviceFactoryProvider) {
    return new GatewayServiceFactory(module, serviceFactoryProvider);
  }

  /**
   * A null from provideGatewayService is turned into a NullPointerException by checkNotNull.
   */
  public static RetrofitGatewayService provide(
      ApiModule instance, RetrofitServiceFactory serviceFactory) {
    RetrofitGatewayService service = instance.provideGatewayService(serviceFactory);
    dagger.internal.Preconditions.checkNotNull(service);
    return service;
  }
}
