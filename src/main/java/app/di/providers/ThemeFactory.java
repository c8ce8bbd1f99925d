/*
 * Resolves its three dependencies on each get() and forwards them, with the held CompanyProxy, to
 * the static provide, which makes the module call and checks the result for null. The constructor
 * and create only store providers, so no dependency is resolved before the first get().
 */
package app.di.providers;

import android.content.Context;
import app.util.TextUtils2;
import app.database.migration.DeveloperAccessChecker;
import app.cart.products.ProductCatalog;

/**
 * Supplies a ProductCatalog through CompanyProxy's providePageRefreshHelper. It is built from a Context,
 * a TextUtils2 and a DeveloperAccessChecker.
 */
public final class ThemeFactory implements javax.inject.Provider<ProductCatalog> {
  public final CompanyProxy module;

  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<TextUtils2> resourceProvider;

  public final javax.inject.Provider<DeveloperAccessChecker> dataProvider;

  public ThemeFactory(
      CompanyProxy module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<TextUtils2> resourceProvider,
      javax.inject.Provider<DeveloperAccessChecker> dataProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public ProductCatalog get() {
    // The providers are queried left to right, context first. If one throws, the later ones are
    // not asked.
    return provide(module, contextProvider.get(), resourceProvider.get(), dataProvider.get());
  }

  public static ThemeFactory create(
      CompanyProxy module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<TextUtils2> resourceProvider,
      javax.inject.Provider<DeveloperAccessChecker> dataProvider) {
    return new ThemeFactory(module, contextProvider, resourceProvider, dataProvider);
  }

  public static ProductCatalog provide(
      CompanyProxy instance,
      Context context,
      TextUtils2 resource,
      DeveloperAccessChecker data) {
    // A null catalog makes checkNotNull throw NullPointerException rather than return null.
    ProductCatalog catalog = instance.providePageRefreshHelper(context, resource, data);
    dagger.internal.Preconditions.checkNotNull(catalog);
    return catalog;
  }
}
