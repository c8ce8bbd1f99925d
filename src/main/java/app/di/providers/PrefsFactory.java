/*
 * Supplies a DynamicLinkBuilder by passing an Android Context from contextProvider to
 * CompanyProxy.provideAppHelper.
 */
package app.di.providers;

import android.content.Context;
import app.deeplink.DynamicLinkBuilder;

public final class PrefsFactory implements javax.inject.Provider<DynamicLinkBuilder> {
  public final CompanyProxy module;

  public final javax.inject.Provider<Context> contextProvider;

  public PrefsFactory(CompanyProxy module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DynamicLinkBuilder get() {
    return provide(module, contextProvider.get());
  }

  public static PrefsFactory create(CompanyProxy module, javax.inject.Provider<Context> contextProvider) {
    return new PrefsFactory(module, contextProvider);
  }

  /**
   * A null builder fails fast with NullPointerException.
   */
  public static DynamicLinkBuilder provide(CompanyProxy instance, Context context) {
    DynamicLinkBuilder builder = instance.provideAppHelper(context);
    dagger.internal.Preconditions.checkNotNull(builder);
    return builder;
  }
}
