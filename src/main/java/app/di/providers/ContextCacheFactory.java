/*
 * Supplies a SecurityService by passing an Android Context from contextProvider to
 * CompanyProxy.provideLocationProvider, and rejects a null result through checkNotNull.
 */
package app.di.providers;

import android.content.Context;
import app.security.SecurityService;

public final class ContextCacheFactory implements javax.inject.Provider<SecurityService> {
  public final CompanyProxy module;

  public final javax.inject.Provider<Context> contextProvider;

  public ContextCacheFactory(CompanyProxy module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SecurityService get() {
    return provide(module, contextProvider.get());
  }

  public static ContextCacheFactory create(CompanyProxy module,
      javax.inject.Provider<Context> contextProvider) {
    return new ContextCacheFactory(module, contextProvider);
  }

  /**
   * Static entry point for callers that already have a Context. It performs the same module call
   * and null check as get(), which only adds the provider lookup.
   */
  public static SecurityService provide(CompanyProxy instance, Context context) {
    SecurityService service = instance.provideLocationProvider(context);
    dagger.internal.Preconditions.checkNotNull(service);
    return service;
  }
}
