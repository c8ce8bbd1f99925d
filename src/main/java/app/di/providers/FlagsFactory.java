/*
 * Supplies a UserSync from DatabaseModule.provideRealmUserHelper. It needs no other dependency,
 * and provide throws NullPointerException if the module returns null.
 */
package app.di.providers;

import app.cache.helper.UserSync;

public final class FlagsFactory implements javax.inject.Provider<UserSync> {
  public final DatabaseModule module;

  public FlagsFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public UserSync get() {
    // No caching happens here; each call reaches the module again.
    return provide(module);
  }

  public static FlagsFactory create(DatabaseModule module) {
    return new FlagsFactory(module);
  }

  public static UserSync provide(DatabaseModule instance) {
    UserSync sync = instance.provideRealmUserHelper();
    dagger.internal.Preconditions.checkNotNull(sync);
    return sync;
  }
}
