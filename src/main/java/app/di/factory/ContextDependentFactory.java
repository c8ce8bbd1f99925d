/*
 * Builds a ValidateTelephonePresenter by calling ProfileFragmentModule.provideProfilePresenter
 * with an Android Context and six further services. The constructor stores the module and seven
 * providers. get() resolves the providers in order and passes them to the static provideEntity,
 * which throws if the module returns null. SevenDepFragmentFactory takes a
 * Provider<ValidateTelephonePresenter> as its first dependency and is built on the same module
 * type.
 */
package app.di.factory;

import android.content.Context;

import app.analytics.AnalyticsTracker;
import app.cart.products.UserSession;
import app.res.misc.Navigator;
import app.ui.text.ValidateTelephonePresenter;
import app.util.TextUtils2;
import communication.response.ResponseHandler;
import communication.service.CouponService;
import javax.inject.Provider;

public final class ContextDependentFactory implements Provider<ValidateTelephonePresenter> {
  public final ProfileFragmentModule module;

  /**
   * The Context comes from a provider, so each get() uses whatever Context that provider returns
   * at call time rather than one captured at construction.
   */
  public final Provider<Context> contextProvider;

  public final Provider<UserSession> dependency2Provider;

  public final Provider<ResponseHandler> dependency3Provider;

  public final Provider<CouponService> dependency4Provider;

  public final Provider<TextUtils2> dependency5Provider;

  public final Provider<Navigator> dependency6Provider;

  public final Provider<AnalyticsTracker> dependency7Provider;

  public ContextDependentFactory(ProfileFragmentModule module,
      Provider<Context> contextProvider,
      Provider<UserSession> dependency2Provider,
      Provider<ResponseHandler> dependency3Provider,
      Provider<CouponService> dependency4Provider,
      Provider<TextUtils2> dependency5Provider,
      Provider<Navigator> dependency6Provider,
      Provider<AnalyticsTracker> dependency7Provider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependency2Provider = dependency2Provider;
    this.dependency3Provider = dependency3Provider;
    this.dependency4Provider = dependency4Provider;
    this.dependency5Provider = dependency5Provider;
    this.dependency6Provider = dependency6Provider;
    this.dependency7Provider = dependency7Provider;
  }

  public static ContextDependentFactory create(ProfileFragmentModule module,
      Provider<Context> contextProvider,
      Provider<UserSession> dependency2Provider,
      Provider<ResponseHandler> dependency3Provider,
      Provider<CouponService> dependency4Provider,
      Provider<TextUtils2> dependency5Provider,
      Provider<Navigator> dependency6Provider,
      Provider<AnalyticsTracker> dependency7Provider) {
    return new ContextDependentFactory(module, contextProvider, dependency2Provider, dependency3Provider, dependency4Provider, dependency5Provider, dependency6Provider, dependency7Provider);
  }

  @Override
  public ValidateTelephonePresenter get() {
    // The module receives its arguments by position: context first, then session, response
    // handler, coupon service, TextUtils2, navigator, and analytics tracker last.
    return provideEntity(module, contextProvider.get(), dependency2Provider.get(), dependency3Provider.get(), dependency4Provider.get(), dependency5Provider.get(), dependency6Provider.get(), dependency7Provider.get());
  }

  /**
   * The method name says entity, but it returns the presenter made by provideProfilePresenter.
   * Callers with ready instances can call it directly and skip the providers.
   */
  public static ValidateTelephonePresenter provideEntity(ProfileFragmentModule instance,
      Context dependency, UserSession dependency2, ResponseHandler dependency3,
      CouponService dependency4, TextUtils2 dependency5, Navigator dependency6,
      AnalyticsTracker dependency7) {
    ValidateTelephonePresenter presenter = instance.provideProfilePresenter(dependency, dependency2, dependency3, dependency4, dependency5, dependency6, dependency7);
    // A null presenter from the module triggers NullPointerException at this point.
    dagger.internal.Preconditions.checkNotNull(presenter);
    return presenter;
  }
}
