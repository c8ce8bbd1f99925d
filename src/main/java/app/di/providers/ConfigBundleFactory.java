/*
 * Supplies a PushHandler by collecting six dependencies and passing them, in a fixed order, to
 * CompanyProxy.provideOrderManager: a Context, an OrderStore, two different UserSession types, a
 * NotificationSounds and a UserSharedPreferences. get() resolves all six providers, then the
 * static provide makes the module call and rejects null.
 */
package app.di.providers;

import android.content.Context;
import app.order.OrderStore;
import app.notify.PushHandler;
import app.debug.UserSharedPreferences;
import app.cart.products.NotificationSounds;
import app.cart.products.UserSession;

public final class ConfigBundleFactory implements javax.inject.Provider<PushHandler> {
  public final CompanyProxy module;

  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<OrderStore> cryptoProvider;

  public final javax.inject.Provider<UserSession> settingsProvider;

  /**
   * Fully qualified because the unqualified name UserSession already refers to the
   * app.cart.products import. The two types are distinct, so swapping settingsProvider and
   * sessionProvider fails to compile rather than wiring in the wrong session.
   */
  public final javax.inject.Provider<catalog.service.UserSession> sessionProvider;

  public final javax.inject.Provider<NotificationSounds> cacheProvider;

  public final javax.inject.Provider<UserSharedPreferences> prefsProvider;

  public ConfigBundleFactory(
      CompanyProxy module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<OrderStore> cryptoProvider,
      javax.inject.Provider<UserSession> settingsProvider,
      javax.inject.Provider<catalog.service.UserSession> sessionProvider,
      javax.inject.Provider<NotificationSounds> cacheProvider,
      javax.inject.Provider<UserSharedPreferences> prefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cryptoProvider = cryptoProvider;
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
    this.cacheProvider = cacheProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PushHandler get() {
    // Arguments are evaluated left to right, so the providers are queried in declaration order. If
    // one throws, the remaining ones are not called and provideOrderManager never runs.
    return provide(
        module,
        contextProvider.get(),
        cryptoProvider.get(),
        settingsProvider.get(),
        sessionProvider.get(),
        cacheProvider.get(),
        prefsProvider.get());
  }

  public static ConfigBundleFactory create(
      CompanyProxy module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<OrderStore> cryptoProvider,
      javax.inject.Provider<UserSession> settingsProvider,
      javax.inject.Provider<catalog.service.UserSession> sessionProvider,
      javax.inject.Provider<NotificationSounds> cacheProvider,
      javax.inject.Provider<UserSharedPreferences> prefsProvider) {
    return new ConfigBundleFactory(
        module,
        contextProvider,
        cryptoProvider,
        settingsProvider,
        sessionProvider,
        cacheProvider,
        prefsProvider);
  }

  public static PushHandler provide(
      CompanyProxy instance,
      Context context,
      OrderStore crypto,
      UserSession settings,
      catalog.service.UserSession session,
      NotificationSounds cache,
      UserSharedPreferences prefs) {
    PushHandler handler =
        instance.provideOrderManager(context, crypto, settings, session, cache, prefs);
    // A null handler throws NullPointerException here, so the failure surfaces at injection time
    // rather than at first use.
    dagger.internal.Preconditions.checkNotNull(handler);
    return handler;
  }
}
