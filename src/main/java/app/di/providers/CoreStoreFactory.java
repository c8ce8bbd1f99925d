/*
 * Supplies an OrderPersister through DatabaseModule.provideRealmOrderHelper, feeding it a
 * CompanyRealmHelper, a ProductMenuSync and an OrderStatusParser. ProductMenuSync is the type
 * ProfileFactory produces from the same module class, so the two factories can be chained when the
 * graph is built.
 */
package app.di.providers;

import app.cache.helper.CompanyRealmHelper;
import app.cache.helper.ProductMenuSync;
import app.order3.OrderPersister;
import app.order2.OrderStatusParser;

public final class CoreStoreFactory implements javax.inject.Provider<OrderPersister> {
  public final DatabaseModule module;

  public final javax.inject.Provider<CompanyRealmHelper> storeProvider;

  public final javax.inject.Provider<ProductMenuSync> configProvider;

  public final javax.inject.Provider<OrderStatusParser> serviceProvider;

  public CoreStoreFactory(
      DatabaseModule module,
      javax.inject.Provider<CompanyRealmHelper> storeProvider,
      javax.inject.Provider<ProductMenuSync> configProvider,
      javax.inject.Provider<OrderStatusParser> serviceProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.configProvider = configProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OrderPersister get() {
    // The three providers are queried left to right before the module call, and none of their
    // results are cached here.
    return provide(module, storeProvider.get(), configProvider.get(), serviceProvider.get());
  }

  public static CoreStoreFactory create(
      DatabaseModule module,
      javax.inject.Provider<CompanyRealmHelper> storeProvider,
      javax.inject.Provider<ProductMenuSync> configProvider,
      javax.inject.Provider<OrderStatusParser> serviceProvider) {
    return new CoreStoreFactory(module, storeProvider, configProvider, serviceProvider);
  }

  public static OrderPersister provide(
      DatabaseModule instance,
      CompanyRealmHelper store,
      ProductMenuSync config,
      OrderStatusParser service) {
    // The module method receives the dependencies in store, config, service order. A null
    // persister throws NullPointerException on the next line.
    OrderPersister persister = instance.provideRealmOrderHelper(store, config, service);
    dagger.internal.Preconditions.checkNotNull(persister);
    return persister;
  }
}
