/*
 * Assembles a SignInPresenter from thirteen dependencies by resolving each provider and passing
 * the values, in a fixed order, to SignInScreenModule.providePresenter. Its SignInModel can come
 * from ServiceConfigFactory, which implements Provider<SignInModel> for the same module type.
 * SettingsFragmentFactory2 takes a Provider<SignInPresenter>, which this class implements. Nothing
 * is cached, so each get rebuilds the whole argument list and calls the module again.
 */
package app.di.factory;

import android.content.Context;
import app.analytics.AnalyticsTracker;
import app.auth.social.GoogleLoginManager;
import app.login.mapping.SignInModel;
import app.login.mapping.SignInPresenter;
import app.debug.UserSharedPreferences;
import app.res.misc.Navigator;
import app.security.SecurityService;
import catalog.service.UserSession;
import com.minotra.communication.retrofit.brand.RetrofitBrandService;
import com.minotra.sdk.contracts.model.MyApplication;
import communication.response.ResponseHandler;
import communication.service.UserService;
import javax.inject.Provider;

public final class CheckoutPresenterFactory implements Provider<SignInPresenter> {
  /**
   * Module whose providePresenter builds each result; held for the factory's lifetime.
   */
  public final SignInScreenModule module;

  public final Provider<MyApplication> application;

  public final Provider<Context> context;

  public final Provider<Navigator> navigator;

  public final Provider<SecurityService> securityService;

  public final Provider<ResponseHandler> responseHandler;

  public final Provider<UserService> userService;

  public final Provider<RetrofitBrandService> brandService;

  /**
   * Session type from catalog.service, imported by its short name; it is a different type from
   * cartSession.
   */
  public final Provider<UserSession> catalogSession;

  public final Provider<UserSharedPreferences> userPrefs;

  /**
   * Written fully qualified because the catalog.service import already takes the short name
   * UserSession.
   */
  public final Provider<app.cart.products.UserSession> cartSession;

  public final Provider<SignInModel> signInModel;

  public final Provider<GoogleLoginManager> googleLoginManager;

  public final Provider<AnalyticsTracker> analyticsTracker;

  /**
   * Every provider parameter has a distinct type, so a swapped pair fails to compile instead of
   * wiring the wrong dependency; references are stored without null checks.
   */
  public CheckoutPresenterFactory(SignInScreenModule module,
      Provider<MyApplication> application, Provider<Context> context,
      Provider<Navigator> navigator, Provider<SecurityService> securityService,
      Provider<ResponseHandler> responseHandler, Provider<UserService> userService,
      Provider<RetrofitBrandService> brandService, Provider<UserSession> catalogSession,
      Provider<UserSharedPreferences> userPrefs,
      Provider<app.cart.products.UserSession> cartSession, Provider<SignInModel> signInModel,
      Provider<GoogleLoginManager> googleLoginManager,
      Provider<AnalyticsTracker> analyticsTracker) {
    this.module = module;
    this.application = application;
    this.context = context;
    this.navigator = navigator;
    this.securityService = securityService;
    this.responseHandler = responseHandler;
    this.userService = userService;
    this.brandService = brandService;
    this.catalogSession = catalogSession;
    this.userPrefs = userPrefs;
    this.cartSession = cartSession;
    this.signInModel = signInModel;
    this.googleLoginManager = googleLoginManager;
    this.analyticsTracker = analyticsTracker;
  }

  @Override
  public SignInPresenter get() {
    // Thirteen providers are resolved left to right on every call; if one throws, the rest are
    // skipped and the module is not called.
    return proxyProvideCheckoutPresenter(module, application.get(), context.get(), navigator.get(), securityService.get(), responseHandler.get(), userService.get(), brandService.get(), catalogSession.get(), userPrefs.get(), cartSession.get(), signInModel.get(), googleLoginManager.get(), analyticsTracker.get());
  }

  public static CheckoutPresenterFactory create(SignInScreenModule module,
      Provider<MyApplication> application, Provider<Context> context,
      Provider<Navigator> navigator, Provider<SecurityService> securityService,
      Provider<ResponseHandler> responseHandler, Provider<UserService> userService,
      Provider<RetrofitBrandService> brandService, Provider<UserSession> catalogSession,
      Provider<UserSharedPreferences> userPrefs,
      Provider<app.cart.products.UserSession> cartSession, Provider<SignInModel> signInModel,
      Provider<GoogleLoginManager> googleLoginManager,
      Provider<AnalyticsTracker> analyticsTracker) {
    // Static equivalent of the constructor, taking the same fourteen arguments in the same order.
    return new CheckoutPresenterFactory(module, application, context, navigator, securityService, responseHandler, userService, brandService, catalogSession, userPrefs, cartSession, signInModel, googleLoginManager, analyticsTracker);
  }

  public static SignInPresenter proxyProvideCheckoutPresenter(SignInScreenModule instance,
      MyApplication application, Context context, Navigator navigator,
      SecurityService securityService, ResponseHandler responseHandler, UserService userService,
      RetrofitBrandService brandService, UserSession catalogSession,
      UserSharedPreferences userPrefs, app.cart.products.UserSession cartSession,
      SignInModel signInModel, GoogleLoginManager googleLoginManager,
      AnalyticsTracker analyticsTracker) {
    SignInPresenter presenter = instance.providePresenter(application, context, navigator, securityService, responseHandler, userService, brandService, catalogSession, userPrefs, cartSession, signInModel, googleLoginManager, analyticsTracker);
    // Turns a null presenter from the module into a NullPointerException instead of returning it.
    dagger.internal.Preconditions.checkNotNull(presenter);
    return presenter;
  }
}
