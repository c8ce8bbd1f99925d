/*
 * Builds the ProfilePresenter that ListFragmentFactory2 consumes by calling
 * ThemeScreenFactory.createPresenter with a Context, a UserSession, the MyApplication and two
 * other services. The constructor and static create only store the module and the five providers.
 * get() resolves the providers left to right and hands the values to the static
 * provideProfilePresenter, which calls the module and rejects a null result.
 */
package app.di.factory;

import android.content.Context;

import app.cart.products.UserSession;
import app.debug.UserSharedPreferences;
import app.profile.ProfilePresenter;
import catalog.service.ImageProvider;
import com.minotra.sdk.contracts.model.MyApplication;

public final class ViewportFactory implements javax.inject.Provider {
  public final ThemeScreenFactory create;

  public final javax.inject.Provider<Context> context;

  /**
   * The UserSession imported here is app.cart.products.UserSession, the same type
   * RepositoryFactory4 receives through its config provider.
   */
  public final javax.inject.Provider<UserSession> config;

  public final javax.inject.Provider<MyApplication> application;

  public final javax.inject.Provider<UserSharedPreferences> httpClient;

  public final javax.inject.Provider<ImageProvider> analytics;

  public ViewportFactory(ThemeScreenFactory create, javax.inject.Provider<Context> context,
      javax.inject.Provider<UserSession> config, javax.inject.Provider<MyApplication> application,
      javax.inject.Provider<UserSharedPreferences> httpClient, javax.inject.Provider<ImageProvider> analytics) {
    this.create = create;
    this.context = context;
    this.config = config;
    this.application = application;
    this.httpClient = httpClient;
    this.analytics = analytics;
  }

  /**
   * Each call resolves context, config, application, httpClient and analytics in that order and
   * builds again through the module. Two calls therefore make ten provider lookups and two
   * createPresenter calls.
   */
  @Override
  public ProfilePresenter get() {
    return provideProfilePresenter(create, context.get(), config.get(), application.get(), httpClient.get(), analytics.get());
  }

  public static ViewportFactory create(ThemeScreenFactory create, javax.inject.Provider<Context> context,
      javax.inject.Provider<UserSession> config, javax.inject.Provider<MyApplication> application,
      javax.inject.Provider<UserSharedPreferences> httpClient, javax.inject.Provider<ImageProvider> analytics) {
    return new ViewportFactory(create, context, config, application, httpClient, analytics);
  }

  public static ProfilePresenter provideProfilePresenter(ThemeScreenFactory instance, Context context,
      UserSession config, MyApplication application, UserSharedPreferences httpClient,
      ImageProvider analytics) {
    ProfilePresenter presenter = instance.createPresenter(context, config, application, httpClient, analytics);
    // A null presenter becomes a NullPointerException here, so the list Fragment built from it
    // never receives null through this path.
    dagger.internal.Preconditions.checkNotNull(presenter);
    return presenter;
  }
}
