package app.di.factory;

import app.catalog.adapter.CompanyControls;
import app.catalog.adapter.CompanyView;
import app.analytics.AnalyticsTracker;
import app.preferences.UserSharedPreferences;
import app.res.misc.Navigator;

/**
 * Supplies CompanyControls made by OrderScreenFactory.createPresenter. dataSource is resolved
 * again on every get(), so whether the controls share a CompanyView with other callers depends on
 * that source, not on this class.
 */
public final class GatewayFactory implements o.a.a {
  public final OrderScreenFactory create;

  public final o.a.a<CompanyView> dataSource;

  public final o.a.a<Navigator> providePresenter;

  public final o.a.a<UserSharedPreferences> httpClient;

  public final o.a.a<AnalyticsTracker> executor;

  public GatewayFactory(OrderScreenFactory create, o.a.a<CompanyView> dataSource,
      o.a.a<Navigator> providePresenter, o.a.a<UserSharedPreferences> httpClient,
      o.a.a<AnalyticsTracker> executor) {
    this.create = create;
    this.dataSource = dataSource;
    this.providePresenter = providePresenter;
    this.httpClient = httpClient;
    this.executor = executor;
  }

  @Override
  public CompanyControls get() {
    return provideControls(create, dataSource.get(), providePresenter.get(), httpClient.get(), executor.get());
  }

  public static GatewayFactory create(OrderScreenFactory create,
      o.a.a<CompanyView> dataSource, o.a.a<Navigator> providePresenter,
      o.a.a<UserSharedPreferences> httpClient, o.a.a<AnalyticsTracker> executor) {
    return new GatewayFactory(create, dataSource, providePresenter, httpClient, executor);
  }

  /**
   * The controls pass through k.a.f.d before return, and the object returned is always the one
   * createPresenter made.
   */
  public static CompanyControls provideControls(OrderScreenFactory instance,
      CompanyView dataSource, Navigator providePresenter, UserSharedPreferences httpClient,
      AnalyticsTracker executor) {
    CompanyControls controls = instance.createPresenter(dataSource, providePresenter, httpClient, executor);
    k.a.f.d(controls);
    return controls;
  }
}
