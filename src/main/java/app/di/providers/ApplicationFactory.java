/*
 * Supplies the MyApplication value by passing a DebugSharedPreferences from settingsProvider to
 * CompanyProxy.provideAppConfig. The result is the same type that AppBindingFactory and
 * RetrofitFactoryProvider take as input.
 */
package app.di.providers;

import app.debug.DebugSharedPreferences;
import com.minotra.sdk.contracts.model.MyApplication;

public final class ApplicationFactory implements javax.inject.Provider<MyApplication> {
  public final CompanyProxy module;

  public final javax.inject.Provider<DebugSharedPreferences> settingsProvider;

  public ApplicationFactory(
      CompanyProxy module, javax.inject.Provider<DebugSharedPreferences> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public MyApplication get() {
    return provide(module, settingsProvider.get());
  }

  public static ApplicationFactory create(
      CompanyProxy module, javax.inject.Provider<DebugSharedPreferences> settingsProvider) {
    return new ApplicationFactory(module, settingsProvider);
  }

  /**
   * A null from provideAppConfig throws NullPointerException here, so consumers never receive a
   * null MyApplication from this path.
   */
  public static MyApplication provide(CompanyProxy instance, DebugSharedPreferences settings) {
    MyApplication application = instance.provideAppConfig(settings);
    dagger.internal.Preconditions.checkNotNull(application);
    return application;
  }
}
