package app.di.providers;

import com.minotra.communication.retrofit.order.RetrofitOrderService;
import com.minotra.communication.retrofit.service.RetrofitServiceFactory;

/**
 * Supplies a RetrofitOrderService from ApiModule, built from a RetrofitServiceFactory.
 */
public final class OrderServiceFactory implements o.a.a<RetrofitOrderService> {
  public final ApiModule module;

  public final o.a.a<RetrofitServiceFactory> serviceFactoryProvider;

  public OrderServiceFactory(
      ApiModule module, o.a.a<RetrofitServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public RetrofitOrderService get() {
    // The service factory provider is resolved on every call. No service is kept here, so sharing
    // depends on the provider and module.
    return provide(module, serviceFactoryProvider.get());
  }

  public static OrderServiceFactory create(
      ApiModule module, o.a.a<RetrofitServiceFactory> serviceFactoryProvider) {
    return new OrderServiceFactory(module, serviceFactoryProvider);
  }

  public static RetrofitOrderService provide(
      ApiModule instance, RetrofitServiceFactory serviceFactory) {
    RetrofitOrderService service = instance.provideOrderService(serviceFactory);
    k.a.f.d(service);
    return service;
  }
}
