/*
 * Supplies a DiscountPresenter on request. get() pulls a Context, UserSession, CouponService,
 * ResponseHandler, Navigator and AnalyticsTracker from six stored providers and hands them, with
 * the RealmModel, to the static provideDiscountPresenter. That method asks the module's
 * provideCouponPresenter to build the presenter and rejects a null result. The static method can
 * also be called directly with ready instances, which skips the providers. create and the
 * constructor only store their arguments and never call a provider, so a null provider shows up
 * only when get() runs.
 */
package app.di.factory;

import android.content.Context;
import app.analytics.AnalyticsTracker;
import app.cart.products.UserSession;
import communication.response.ResponseHandler;
import communication.service.CouponService;
import app.discount.DiscountPresenter;
import app.res.misc.Navigator;
import javax.inject.Provider;

public final class ClientFactory implements Provider {
  public final RealmModel module;

  public final Provider<Context> contextProvider;

  public final Provider<UserSession> deviceProvider;

  public final Provider<CouponService> responseCacheProvider;

  public final Provider<ResponseHandler> interceptorProvider;

  public final Provider<Navigator> accountProvider;

  public final Provider<AnalyticsTracker> appConfigProvider;

  public ClientFactory(RealmModel module, Provider<Context> contextProvider,
      Provider<UserSession> deviceProvider, Provider<CouponService> responseCacheProvider,
      Provider<ResponseHandler> interceptorProvider, Provider<Navigator> accountProvider,
      Provider<AnalyticsTracker> appConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceProvider = deviceProvider;
    this.responseCacheProvider = responseCacheProvider;
    this.interceptorProvider = interceptorProvider;
    this.accountProvider = accountProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static ClientFactory create(RealmModel module, Provider<Context> contextProvider,
      Provider<UserSession> deviceProvider, Provider<CouponService> responseCacheProvider,
      Provider<ResponseHandler> interceptorProvider, Provider<Navigator> accountProvider,
      Provider<AnalyticsTracker> appConfigProvider) {
    return new ClientFactory(module, contextProvider, deviceProvider, responseCacheProvider, interceptorProvider, accountProvider, appConfigProvider);
  }

  /**
   * Passes every argument through to RealmModel.provideCouponPresenter in the same order. If the
   * module returns null, Dagger's Preconditions.checkNotNull throws a NullPointerException here,
   * so no caller ever receives a null presenter.
   */
  public static DiscountPresenter provideDiscountPresenter(RealmModel instance, Context context,
      UserSession userSession, CouponService couponService, ResponseHandler responseHandler,
      Navigator navigator, AnalyticsTracker appConfig) {
    DiscountPresenter presenter = instance.provideCouponPresenter(context, userSession, couponService, responseHandler, navigator, appConfig);
    dagger.internal.Preconditions.checkNotNull(presenter);
    return presenter;
  }

  @Override
  public DiscountPresenter get() {
    // Each call reads all six providers again, left to right. Whether the presenter and its parts
    // are new or shared therefore depends on those providers and on the module, not on this class.
    return provideDiscountPresenter(module, contextProvider.get(), deviceProvider.get(), responseCacheProvider.get(), interceptorProvider.get(), accountProvider.get(), appConfigProvider.get());
  }
}
