/*
 * Supplies a RemoteConfig by handing a StringResolver from numberProvider to
 * CompanyProxy.provideRemoteConfig. get() resolves the provider, and the static provide makes the
 * module call.
 */
package app.di.providers;

import app.util.StringResolver;
import app.remoteconfig.RemoteConfig;

public final class LimitFactory implements javax.inject.Provider<RemoteConfig> {
  public final CompanyProxy module;

  public final javax.inject.Provider<StringResolver> numberProvider;

  public LimitFactory(CompanyProxy module, javax.inject.Provider<StringResolver> numberProvider) {
    this.module = module;
    this.numberProvider = numberProvider;
  }

  @Override
  public RemoteConfig get() {
    return provide(module, numberProvider.get());
  }

  public static LimitFactory create(CompanyProxy module, javax.inject.Provider<StringResolver> numberProvider) {
    return new LimitFactory(module, numberProvider);
  }

  /**
   * checkNotNull throws NullPointerException when the module returns null, so no null RemoteConfig
   * reaches the caller.
   */
  public static RemoteConfig provide(CompanyProxy instance, StringResolver number) {
    RemoteConfig config = instance.provideRemoteConfig(number);
    dagger.internal.Preconditions.checkNotNull(config);
    return config;
  }
}
