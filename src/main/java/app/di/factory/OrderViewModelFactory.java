package app.di.factory;

import app.order2.OrderPriceCalculator;
import app.order2.OrderStatusFormatter;
import app.util.StringResolver;
import app.util.TextUtils2;
import catalog.service.CompanyStore;
import catalog.service.ImageProvider;
import com.minotra.communication.retrofit.order.RetrofitOrderService;

/**
 * Builds the order screen's i.o.i0 through OrderScreenModule.provideViewModel. The seven
 * dependencies come from the o.a.a fields, and the module is fixed at construction.
 */
public final class OrderViewModelFactory implements o.a.a {
  public final OrderScreenModule module;

  public final o.a.a<RetrofitOrderService> orderService;

  public final o.a.a<ImageProvider> orderRepository;

  public final o.a.a<CompanyStore> orderStore;

  public final o.a.a<TextUtils2> orderCache;

  public final o.a.a<StringResolver> orderConfig;

  public final o.a.a<OrderStatusFormatter> orderMapper;

  public final o.a.a<OrderPriceCalculator> orderListener;

  public OrderViewModelFactory(OrderScreenModule module, o.a.a<RetrofitOrderService> orderService,
      o.a.a<ImageProvider> orderRepository, o.a.a<CompanyStore> orderStore,
      o.a.a<TextUtils2> orderCache, o.a.a<StringResolver> orderConfig,
      o.a.a<OrderStatusFormatter> orderMapper,
      o.a.a<OrderPriceCalculator> orderListener) {
    this.module = module;
    this.orderService = orderService;
    this.orderRepository = orderRepository;
    this.orderStore = orderStore;
    this.orderCache = orderCache;
    this.orderConfig = orderConfig;
    this.orderMapper = orderMapper;
    this.orderListener = orderListener;
  }

  /**
   * Each call asks every o.a.a for a value again, so this class caches nothing. Argument position,
   * not field name, decides which module parameter each value fills.
   */
  @Override
  public i.o.i0 get() {
    return provideOrderViewModel(module, orderService.get(), orderRepository.get(), orderStore.get(), orderCache.get(), orderConfig.get(), orderMapper.get(), orderListener.get());
  }

  public static OrderViewModelFactory create(OrderScreenModule module,
      o.a.a<RetrofitOrderService> orderService, o.a.a<ImageProvider> orderRepository,
      o.a.a<CompanyStore> orderStore, o.a.a<TextUtils2> orderCache,
      o.a.a<StringResolver> orderConfig, o.a.a<OrderStatusFormatter> orderMapper,
      o.a.a<OrderPriceCalculator> orderListener) {
    return new OrderViewModelFactory(module, orderService, orderRepository, orderStore, orderCache, orderConfig, orderMapper, orderListener);
  }

  /**
   * Static, so a caller that already holds the values can build the same object without o.a.a
   * wrappers. Both paths pass the module's result through k.a.f.d before returning it.
   */
  public static i.o.i0 provideOrderViewModel(OrderScreenModule instance,
      RetrofitOrderService orderService, ImageProvider orderRepository, CompanyStore orderStore,
      TextUtils2 orderCache, StringResolver orderConfig, OrderStatusFormatter orderMapper,
      OrderPriceCalculator orderListener) {
    i.o.i0 viewModel = instance.provideViewModel(orderService, orderRepository, orderStore, orderCache, orderConfig, orderMapper, orderListener);
    k.a.f.d(viewModel);
    return viewModel;
  }
}
