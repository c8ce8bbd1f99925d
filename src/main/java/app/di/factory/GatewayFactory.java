/*
 * Builds a CompanyControls by calling OrderScreenFactory.createPresenter with a CompanyView and
 * three other dependencies, all resolved from providers at get() time. The CompanyView input is
 * the type RepositoryFactory4 produces, and the result is the type FragmentFactory7 consumes. That
 * places this class between the two in the order screen's chain.
 */
package app.di.factory;

import app.catalog.adapter.CompanyControls;
import app.catalog.adapter.CompanyView;
import app.analytics.AnalyticsTracker;
import app.debug.UserSharedPreferences;
import app.res.misc.Navigator;

public final class GatewayFactory implements javax.inject.Provider {
  /**
   * The module is held directly, so each get() calls createPresenter on this same object.
   */
  public final OrderScreenFactory create;

  public final javax.inject.Provider<CompanyView> dataSource;

  public final javax.inject.Provider<Navigator> providePresenter;

  public final javax.inject.Provider<UserSharedPreferences> httpClient;

  public final javax.inject.Provider<AnalyticsTracker> executor;

  public GatewayFactory(OrderScreenFactory create, javax.inject.Provider<CompanyView> dataSource,
      javax.inject.Provider<Navigator> providePresenter, javax.inject.Provider<UserSharedPreferences> httpClient,
      javax.inject.Provider<AnalyticsTracker> executor) {
    this.create = create;
    this.dataSource = dataSource;
    this.providePresenter = providePresenter;
    this.httpClient = httpClient;
    this.executor = executor;
  }

  /**
   * Resolves dataSource, providePresenter, httpClient and executor in that order, then calls the
   * module. No result is kept, so each call builds through createPresenter again.
   */
  @Override
  public CompanyControls get() {
    return provideControls(create, dataSource.get(), providePresenter.get(), httpClient.get(), executor.get());
  }

  public static GatewayFactory create(OrderScreenFactory create,
      javax.inject.Provider<CompanyView> dataSource, javax.inject.Provider<Navigator> providePresenter,
      javax.inject.Provider<UserSharedPreferences> httpClient, javax.inject.Provider<AnalyticsTracker> executor) {
    return new GatewayFactory(create, dataSource, providePresenter, httpClient, executor);
  }

  public static CompanyControls provideControls(OrderScreenFactory instance,
      CompanyView dataSource, Navigator providePresenter, UserSharedPreferences httpClient,
      AnalyticsTracker executor) {
    CompanyControls controls = instance.createPresenter(dataSource, providePresenter, httpClient, executor);
    // A null presenter from the module becomes a NullPointerException here rather than a null
    // return.
    dagger.internal.Preconditions.checkNotNull(controls);
    return controls;
  }
}
