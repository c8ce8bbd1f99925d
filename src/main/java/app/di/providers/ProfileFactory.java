/*
 * Supplies a ProductMenuSync from DatabaseModule.provideRealmProductHelper with no other inputs.
 * This is the type CoreStoreFactory takes as its second dependency.
 */
package app.di.providers;

import app.cache.helper.ProductMenuSync;

public final class ProfileFactory implements javax.inject.Provider<ProductMenuSync> {
  public final DatabaseModule module;

  public ProfileFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public ProductMenuSync get() {
    return provide(module);
  }

  public static ProfileFactory create(DatabaseModule module) {
    return new ProfileFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static ProductMenuSync provide(DatabaseModule instance) {
    ProductMenuSync sync = instance.provideRealmProductHelper();
    dagger.internal.Preconditions.checkNotNull(sync);
    return sync;
  }
}
