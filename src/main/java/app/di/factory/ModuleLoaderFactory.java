/*
 * Builds an OrderListPresenter for dependency injection by calling the OrderPullScreenModule's
 * provideViewModel with one value from each of eight stored providers. get fetches those values in
 * parameter order and passes them to the static provideLoader, which rejects a null result, while
 * create and the constructor only store references. Each provider's role is fixed by its type and
 * position rather than its name; for example, configProvider supplies an
 * app.cart.products.UserSession.
 */
package app.di.factory;

import android.content.Context;

import app.di.providers2.OrderNotificationSource;
import app.order.OrderStore;
import app.order.cell2.OrderListPresenter;
import app.order2.OrderNotificationPolicy;
import app.referral.ReferralGroupApi;
import catalog.service.UserSession;
import communication.response.ResponseHandler;

public final class ModuleLoaderFactory implements javax.inject.Provider {
  public final OrderPullScreenModule module;
  public final javax.inject.Provider<Context> contextProvider;
  /**
   * Supplies app.cart.products.UserSession, distinct from the catalog.service.UserSession that
   * sessionProvider supplies.
   */
  public final javax.inject.Provider<app.cart.products.UserSession> configProvider;
  /**
   * settingsProvider, analyticsProvider, cacheProvider, storageProvider and networkProvider supply
   * OrderNotificationSource, OrderNotificationPolicy, ResponseHandler, ReferralGroupApi and
   * OrderStore respectively.
   */
  public final javax.inject.Provider<OrderNotificationSource> settingsProvider;
  public final javax.inject.Provider<OrderNotificationPolicy> analyticsProvider;
  public final javax.inject.Provider<ResponseHandler> cacheProvider;
  public final javax.inject.Provider<ReferralGroupApi> storageProvider;
  public final javax.inject.Provider<OrderStore> networkProvider;
  public final javax.inject.Provider<UserSession> sessionProvider;
  /**
   * Stores references only; no provider is called here.
   */
  public ModuleLoaderFactory(OrderPullScreenModule module,
                             javax.inject.Provider<Context> contextProvider,
                             javax.inject.Provider<app.cart.products.UserSession> configProvider,
                             javax.inject.Provider<OrderNotificationSource> settingsProvider,
                             javax.inject.Provider<OrderNotificationPolicy> analyticsProvider,
                             javax.inject.Provider<ResponseHandler> cacheProvider,
                             javax.inject.Provider<ReferralGroupApi> storageProvider,
                             javax.inject.Provider<OrderStore> networkProvider,
                             javax.inject.Provider<UserSession> sessionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.cacheProvider = cacheProvider;
    this.storageProvider = storageProvider;
    this.networkProvider = networkProvider;
    this.sessionProvider = sessionProvider;
  }
  /**
   * Forwards all nine arguments to the constructor in the same order.
   */
  public static ModuleLoaderFactory create(OrderPullScreenModule module,
                                           javax.inject.Provider<Context> contextProvider,
                                           javax.inject.Provider<app.cart.products.UserSession> configProvider,
                                           javax.inject.Provider<OrderNotificationSource> settingsProvider,
                                           javax.inject.Provider<OrderNotificationPolicy> analyticsProvider,
                                           javax.inject.Provider<ResponseHandler> cacheProvider,
                                           javax.inject.Provider<ReferralGroupApi> storageProvider,
                                           javax.inject.Provider<OrderStore> networkProvider,
                                           javax.inject.Provider<UserSession> sessionProvider) {
    return new ModuleLoaderFactory(module, contextProvider, configProvider, settingsProvider, analyticsProvider, cacheProvider, storageProvider, networkProvider, sessionProvider);
  }
  /**
   * Static path usable with already-built values; it passes the eight values to provideViewModel
   * in the order received and returns the result untouched apart from the null check.
   */
  public static OrderListPresenter provideLoader(OrderPullScreenModule instance,
                                                 Context context, app.cart.products.UserSession config,
                                                 OrderNotificationSource settings,
                                                 OrderNotificationPolicy analytics,
                                                 ResponseHandler cache, ReferralGroupApi storage,
                                                 OrderStore network, UserSession session) {
    OrderListPresenter presenter = instance.provideViewModel(context, config, settings, analytics, cache, storage, network, session);
    // Throws NullPointerException on a null presenter, so get never returns null.
    dagger.internal.Preconditions.checkNotNull(presenter);
    return presenter;
  }
  /**
   * Each call pulls a value from all eight providers left to right; if, say, cacheProvider throws,
   * storageProvider, networkProvider and sessionProvider are never queried and provideViewModel is
   * skipped.
   */
  @Override
  public OrderListPresenter get() {
    return provideLoader(module, contextProvider.get(), configProvider.get(), settingsProvider.get(), analyticsProvider.get(), cacheProvider.get(), storageProvider.get(), networkProvider.get(), sessionProvider.get());
  }
}
