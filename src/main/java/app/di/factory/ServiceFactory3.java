/*
 * Produces an OptionSelector by calling createChoosableTree on a ChoosableTreeScreenFactory with a
 * ProductCatalog that is resolved only when get() runs. A null result is rejected with a
 * NullPointerException.
 */
package app.di.factory;

import app.cart.products.ProductCatalog;
import app.configurator.tree.OptionSelector;

public final class ServiceFactory3 implements javax.inject.Provider {
  public final ChoosableTreeScreenFactory create;

  public final javax.inject.Provider<ProductCatalog> session;

  public ServiceFactory3(ChoosableTreeScreenFactory create, javax.inject.Provider<ProductCatalog> session) {
    this.create = create;
    this.session = session;
  }

  @Override
  public OptionSelector get() {
    // Asks the session provider once per call and builds a fresh selector through the module each
    // time.
    return provideRouter(create, session.get());
  }

  public static ServiceFactory3 create(ChoosableTreeScreenFactory create,
      javax.inject.Provider<ProductCatalog> session) {
    return new ServiceFactory3(create, session);
  }

  public static OptionSelector provideRouter(ChoosableTreeScreenFactory instance,
      ProductCatalog session) {
    OptionSelector selector = instance.createChoosableTree(session);
    dagger.internal.Preconditions.checkNotNull(selector);
    return selector;
  }
}
