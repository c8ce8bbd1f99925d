package app.di.factory;

import app.order2.OrderPriceCalculator;
import app.order2.OrderStatusFormatter;
import app.util.StringResolver;
import app.util.TextUtils2;
import catalog.service.CompanyStore;
import catalog.service.ImageProvider;
import com.minotra.communication.retrofit.order.RetrofitOrderService;
import androidx.lifecycle.ViewModel;

/**
 * Builds the order screen's ViewModel through OrderScreenModule.provideViewModel. The seven
 * dependencies come from the javax.inject.Provider fields, and the module is fixed at construction.
 */
public final class OrderViewModelFactory implements javax.inject.Provider {
  public final OrderScreenModule module;

  public final javax.inject.Provider<RetrofitOrderService> orderService;

  public final javax.inject.Provider<ImageProvider> orderRepository;

  public final javax.inject.Provider<CompanyStore> orderStore;

  public final javax.inject.Provider<TextUtils2> orderCache;

  public final javax.inject.Provider<StringResolver> orderConfig;

  public final javax.inject.Provider<OrderStatusFormatter> orderMapper;

  public final javax.inject.Provider<OrderPriceCalculator> orderListener;

  public OrderViewModelFactory(OrderScreenModule module, javax.inject.Provider<RetrofitOrderService> orderService,
      javax.inject.Provider<ImageProvider> orderRepository, javax.inject.Provider<CompanyStore> orderStore,
      javax.inject.Provider<TextUtils2> orderCache, javax.inject.Provider<StringResolver> orderConfig,
      javax.inject.Provider<OrderStatusFormatter> orderMapper,
      javax.inject.Provider<OrderPriceCalculator> orderListener) {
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
   * Each call asks every javax.inject.Provider for a value again, so this class caches nothing. Argument position,
   * not field name, decides which module parameter each value fills.
   */
  @Override
  public ViewModel get() {
    return provideOrderViewModel(module, orderService.get(), orderRepository.get(), orderStore.get(), orderCache.get(), orderConfig.get(), orderMapper.get(), orderListener.get());
  }

  public static OrderViewModelFactory create(OrderScreenModule module,
      javax.inject.Provider<RetrofitOrderService> orderService, javax.inject.Provider<ImageProvider> orderRepository,
      javax.inject.Provider<CompanyStore> orderStore, javax.inject.Provider<TextUtils2> orderCache,
      javax.inject.Provider<StringResolver> orderConfig, javax.inject.Provider<OrderStatusFormatter> orderMapper,
      javax.inject.Provider<OrderPriceCalculator> orderListener) {
    return new OrderViewModelFactory(module, orderService, orderRepository, orderStore, orderCache, orderConfig, orderMapper, orderListener);
  }

  /**
   * Static, so a caller that already holds the values can build the same object without javax.inject.Provider
   * wrappers. Both paths pass the module's result through k.a.f.d before returning it.
   */
  public static ViewModel provideOrderViewModel(OrderScreenModule instance,
      RetrofitOrderService orderService, ImageProvider orderRepository, CompanyStore orderStore,
      TextUtils2 orderCache, StringResolver orderConfig, OrderStatusFormatter orderMapper,
      OrderPriceCalculator orderListener) {
    ViewModel viewModel = instance.provideViewModel(orderService, orderRepository, orderStore, orderCache, orderConfig, orderMapper, orderListener);
    dagger.internal.Preconditions.checkNotNull(viewModel);
    return viewModel;
  }
}
