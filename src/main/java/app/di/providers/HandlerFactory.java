/*
 * Builds the repository on request. get() resolves the two provider values and hands both, with
 * the DatabaseModule, to the static provide, which makes the module call and turns a null
 * repository into a NullPointerException.
 */
package app.di.providers;

import android.content.Context;
import app.balance.RealmThemeRepository;

/**
 * Supplies a RealmThemeRepository through DatabaseModule's provideRealmThemeService. It is passed
 * an io.realm.RealmConfiguration value and an Android Context.
 */
public final class HandlerFactory implements javax.inject.Provider<RealmThemeRepository> {
  public final DatabaseModule module;

  public final javax.inject.Provider<io.realm.RealmConfiguration> dispatcherProvider;

  public final javax.inject.Provider<Context> contextProvider;

  public HandlerFactory(
      DatabaseModule module,
      javax.inject.Provider<io.realm.RealmConfiguration> dispatcherProvider,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RealmThemeRepository get() {
    // The Realm configuration is fetched before the Context because Java evaluates arguments left
    // to right. Neither value is kept between calls.
    return provide(module, dispatcherProvider.get(), contextProvider.get());
  }

  public static HandlerFactory create(
      DatabaseModule module,
      javax.inject.Provider<io.realm.RealmConfiguration> dispatcherProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new HandlerFactory(module, dispatcherProvider, contextProvider);
  }

  /**
   * Callers that already hold a configuration and a Context can use this directly and skip both
   * providers.
   */
  public static RealmThemeRepository provide(
      DatabaseModule instance, io.realm.RealmConfiguration dispatcher, Context context) {
    RealmThemeRepository repository = instance.provideRealmThemeService(dispatcher, context);
    dagger.internal.Preconditions.checkNotNull(repository);
    return repository;
  }
}
