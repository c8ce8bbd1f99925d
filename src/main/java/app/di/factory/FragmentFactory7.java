/*
 * Produces the order screen Fragment through OrderScreenFactory.createFragment, feeding it ten
 * dependencies pulled from providers when get() is called. One of them is CompanyControls, the
 * type GatewayFactory builds from a CompanyView, which RepositoryFactory4 in turn builds. That
 * puts this Fragment at the end of that chain. Construction only stores references; get() resolves
 * them and delegates to the static provideFragment.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;

import app.cart.products.ProductCatalog;
import app.cart.products.UserSession;
import app.catalog.adapter.CompanyControls;
import app.di.providers2.OrderNotificationSource;
import app.res.misc.Navigator;
import app.ui.header.ViewStyler;
import app.util.TextUtils2;
import catalog.service.ImageProvider;
import com.minotra.sdk.contracts.model.MyApplication;
import image.loader.ImageLoader;

public final class FragmentFactory7 implements javax.inject.Provider {
  /**
   * This is the same OrderScreenFactory type that GatewayFactory and RepositoryFactory4 call.
   * Whether it is the same object depends on what is passed to each constructor.
   */
  public final OrderScreenFactory create;

  public final javax.inject.Provider<ViewStyler> preferences;

  /**
   * The value this provider returns becomes the Fragment's CompanyControls argument. If the
   * provider is a GatewayFactory, every get() here also runs that factory's createPresenter.
   */
  public final javax.inject.Provider<CompanyControls> presenter;

  public final javax.inject.Provider<Navigator> scheduler;

  public final javax.inject.Provider<OrderNotificationSource> httpClient;

  public final javax.inject.Provider<UserSession> config;

  public final javax.inject.Provider<ProductCatalog> session;

  public final javax.inject.Provider<MyApplication> application;

  public final javax.inject.Provider<ImageProvider> analytics;

  public final javax.inject.Provider<TextUtils2> logger;

  public final javax.inject.Provider<ImageLoader> navigator;

  /**
   * Stores the module and the ten providers without calling any of them, so building the factory
   * creates no dependencies. Each provider's position must line up with the matching
   * createFragment parameter, because provideFragment passes them on in the same order.
   */
  public FragmentFactory7(OrderScreenFactory create, javax.inject.Provider<ViewStyler> preferences,
      javax.inject.Provider<CompanyControls> presenter, javax.inject.Provider<Navigator> scheduler,
      javax.inject.Provider<OrderNotificationSource> httpClient, javax.inject.Provider<UserSession> config,
      javax.inject.Provider<ProductCatalog> session, javax.inject.Provider<MyApplication> application,
      javax.inject.Provider<ImageProvider> analytics, javax.inject.Provider<TextUtils2> logger,
      javax.inject.Provider<ImageLoader> navigator) {
    this.create = create;
    this.preferences = preferences;
    this.presenter = presenter;
    this.scheduler = scheduler;
    this.httpClient = httpClient;
    this.config = config;
    this.session = session;
    this.application = application;
    this.analytics = analytics;
    this.logger = logger;
    this.navigator = navigator;
  }

  /**
   * Resolves the ten providers in declaration order, preferences first and navigator last, then
   * builds a new Fragment. Calling get() twice resolves each provider twice; whether the results
   * are new objects depends on the providers themselves.
   */
  @Override
  public Fragment get() {
    return provideFragment(create, preferences.get(), presenter.get(), scheduler.get(), httpClient.get(), config.get(), session.get(), application.get(), analytics.get(), logger.get(), navigator.get());
  }

  /**
   * Static counterpart of the constructor. It adds no checks and calls no provider.
   */
  public static FragmentFactory7 create(OrderScreenFactory create,
      javax.inject.Provider<ViewStyler> preferences, javax.inject.Provider<CompanyControls> presenter,
      javax.inject.Provider<Navigator> scheduler, javax.inject.Provider<OrderNotificationSource> httpClient,
      javax.inject.Provider<UserSession> config, javax.inject.Provider<ProductCatalog> session,
      javax.inject.Provider<MyApplication> application, javax.inject.Provider<ImageProvider> analytics,
      javax.inject.Provider<TextUtils2> logger, javax.inject.Provider<ImageLoader> navigator) {
    return new FragmentFactory7(create, preferences, presenter, scheduler, httpClient, config, session, application, analytics, logger, navigator);
  }

  /**
   * Callers that already hold the ten instances can build the Fragment here directly, skipping the
   * providers.
   */
  public static Fragment provideFragment(OrderScreenFactory instance, ViewStyler preferences,
      CompanyControls presenter, Navigator scheduler, OrderNotificationSource httpClient,
      UserSession config, ProductCatalog session, MyApplication application,
      ImageProvider analytics, TextUtils2 logger, ImageLoader navigator) {
    Fragment fragment = instance.createFragment(preferences, presenter, scheduler, httpClient, config, session, application, analytics, logger, navigator);
    // A null from createFragment throws a NullPointerException here, so get() never returns null.
    dagger.internal.Preconditions.checkNotNull(fragment);
    return fragment;
  }
}
