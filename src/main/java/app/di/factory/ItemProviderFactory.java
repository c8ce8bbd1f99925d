package app.di.factory;

import app.order.timeout.OrderTimeoutModel;
import app.order.timeout.OrderTimeoutPresenter;
import app.res.misc.Navigator;
import communication.service.OrderService2;

/**
 * Produces an OrderTimeoutPresenter through ThemeScreenModule.providePresenter. It takes an
 * OrderTimeoutModel, the type ProfileProviderFactory returns.
 */
public final class ItemProviderFactory implements o.a.a {
  public final ThemeScreenModule module;

  public final o.a.a<OrderTimeoutModel> itemSource;

  public final o.a.a<Navigator> sessionId;

  public final o.a.a<OrderService2> itemStore;

  public ItemProviderFactory(ThemeScreenModule module, o.a.a<OrderTimeoutModel> itemSource,
      o.a.a<Navigator> sessionId, o.a.a<OrderService2> itemStore) {
    this.module = module;
    this.itemSource = itemSource;
    this.sessionId = sessionId;
    this.itemStore = itemStore;
  }

  /**
   * Three o.a.a lookups per call, in providePresenter's parameter order.
   */
  @Override
  public OrderTimeoutPresenter get() {
    return provideItem(module, itemSource.get(), sessionId.get(), itemStore.get());
  }

  public static ItemProviderFactory create(ThemeScreenModule module,
      o.a.a<OrderTimeoutModel> itemSource, o.a.a<Navigator> sessionId,
      o.a.a<OrderService2> itemStore) {
    return new ItemProviderFactory(module, itemSource, sessionId, itemStore);
  }

  /**
   * Static. The presenter passes through k.a.f.d before it is returned.
   */
  public static OrderTimeoutPresenter provideItem(ThemeScreenModule instance,
      OrderTimeoutModel itemSource, Navigator sessionId, OrderService2 itemStore) {
    OrderTimeoutPresenter presenter = instance.providePresenter(itemSource, sessionId, itemStore);
    k.a.f.d(presenter);
    return presenter;
  }
}
