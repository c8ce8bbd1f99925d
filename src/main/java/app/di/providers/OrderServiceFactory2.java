/*
 * Supplies a RetrofitOrderService by passing a RetrofitServiceFactory, the type
 * RetrofitFactoryProvider produces, to ApiModule.provideOrderService.
 */
package app.di.providers;

import com.minotra.communication.retrofit.order.RetrofitOrderService;
import com.minotra.communication.retrofit.service.RetrofitServiceFactory;

public final class OrderServiceFactory2 implements javax.inject.Provider<RetrofitOrderService> {
  public final ApiModule module;

  public final javax.inject.Provider<RetrofitServiceFactory> serviceFactoryProvider;

  public OrderServiceFactory2(
      ApiModule module, javax.inject.Provider<RetrofitServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public RetrofitOrderService get() {
    return provide(module, serviceFactoryProvider.get());
  }

  public static OrderServiceFactory2 create(
      ApiModule module, javax.inject.Provider<RetrofitServiceFactory> serviceFactoryProvider) {
    return new OrderServiceFactory2(module, serviceFactoryProvider);
  }

  /**
   * Static, so a caller already holding a RetrofitServiceFactory can build the service directly. A
   * null result throws NullPointerException.
   */
  public static RetrofitOrderService provide(
      ApiModule instance, RetrofitServiceFactory serviceFactory) {
    RetrofitOrderService service = instance.provideOrderService(serviceFactory);
    dagger.internal.Preconditions.checkNotNull(service);
    return service;
  }
}
