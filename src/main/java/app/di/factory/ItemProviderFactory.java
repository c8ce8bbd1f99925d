/*
 * Builds an OrderTimeoutPresenter from ThemeScreenModule.providePresenter, using an
 * OrderTimeoutModel, a Navigator and an OrderService2 drawn from providers on each get().
 * Construction only stores references. The module call and its null check happen in the static
 * provideItem, which both get() and outside callers use.
 */
package app.di.factory;

import app.order.timeout.OrderTimeoutModel;
import app.order.timeout.OrderTimeoutPresenter;
import app.res.misc.Navigator;
import communication.service.OrderService2;

public final class ItemProviderFactory implements javax.inject.Provider {
  public final ThemeScreenModule module;

  /**
   * Same type that ThemeScreenModule.provideModel produces with no arguments.
   */
  public final javax.inject.Provider<OrderTimeoutModel> itemSource;

  public final javax.inject.Provider<Navigator> sessionId;

  public final javax.inject.Provider<OrderService2> itemStore;

  public ItemProviderFactory(ThemeScreenModule module, javax.inject.Provider<OrderTimeoutModel> itemSource,
      javax.inject.Provider<Navigator> sessionId, javax.inject.Provider<OrderService2> itemStore) {
    this.module = module;
    this.itemSource = itemSource;
    this.sessionId = sessionId;
    this.itemStore = itemStore;
  }

  /**
   * Three javax.inject.Provider lookups per call, in providePresenter's parameter order.
   */
  @Override
  public OrderTimeoutPresenter get() {
    return provideItem(module, itemSource.get(), sessionId.get(), itemStore.get());
  }

  public static ItemProviderFactory create(ThemeScreenModule module,
      javax.inject.Provider<OrderTimeoutModel> itemSource, javax.inject.Provider<Navigator> sessionId,
      javax.inject.Provider<OrderService2> itemStore) {
    // Same effect as the constructor.
    return new ItemProviderFactory(module, itemSource, sessionId, itemStore);
  }

  public static OrderTimeoutPresenter provideItem(ThemeScreenModule instance,
      OrderTimeoutModel itemSource, Navigator sessionId, OrderService2 itemStore) {
    OrderTimeoutPresenter presenter = instance.providePresenter(itemSource, sessionId, itemStore);
    // A null presenter makes this throw NullPointerException instead of returning, so callers need
    // no null check of their own.
    dagger.internal.Preconditions.checkNotNull(presenter);
    return presenter;
  }
}
