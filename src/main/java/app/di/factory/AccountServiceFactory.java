/*
 * Builds a SignUpPresenter for dependency injection from a SocialSignInScreenModule and thirteen
 * providers. The constructor, or the static create that forwards to it, only stores them. Each get
 * call then pulls one value from every provider, in parameter order, and hands them to the static
 * provideAccountService. That method calls the module's providePresenter and rejects a null
 * result. The static method can also be called directly with values that are already built, which
 * skips the providers entirely.
 */
package app.di.factory;

import android.content.Context;

import app.analytics.AnalyticsTracker;
import app.form.mapping.SignUpForm;
import app.form.mapping.SignUpPresenter;
import app.login.mapping.SignInPresenter;
import app.debug.UserSharedPreferences;
import app.res.misc.Navigator;
import app.security.SecurityService;
import catalog.service.UserSession;
import communication.response.ResponseHandler;
import communication.service.UserService;
import com.minotra.communication.retrofit.brand.RetrofitBrandService;
import com.minotra.sdk.contracts.model.MyApplication;

/**
 * Implements Provider without a type argument, so through that interface get returns Object; only
 * code holding AccountServiceFactory itself sees the SignUpPresenter return type.
 */
public final class AccountServiceFactory implements javax.inject.Provider {
  public final SocialSignInScreenModule module;
  public final javax.inject.Provider<MyApplication> applicationProvider;
  public final javax.inject.Provider<Context> contextProvider;
  public final javax.inject.Provider<Navigator> navigatorProvider;
  public final javax.inject.Provider<RetrofitBrandService> serviceProvider;
  public final javax.inject.Provider<ResponseHandler> responseHandlerProvider;
  public final javax.inject.Provider<UserService> userServiceProvider;
  /**
   * Supplies the imported catalog.service.UserSession, a different type from the
   * app.cart.products.UserSession held by userSessionProvider, so the two cannot stand in for each
   * other.
   */
  public final javax.inject.Provider<UserSession> catalogSessionProvider;
  public final javax.inject.Provider<UserSharedPreferences> preferencesProvider;
  public final javax.inject.Provider<SecurityService> securityServiceProvider;
  public final javax.inject.Provider<app.cart.products.UserSession> userSessionProvider;
  /**
   * AccountDataFactory in this package produces a SignUpForm from a SocialSignInScreenModule, the
   * same module type stored here.
   */
  public final javax.inject.Provider<SignUpForm> signUpFormProvider;
  public final javax.inject.Provider<SignInPresenter> signInPresenterProvider;
  public final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;
  /**
   * Stores the module and providers as given; nothing is fetched until get runs, so building this
   * factory creates none of the dependencies.
   */
  public AccountServiceFactory(SocialSignInScreenModule module, javax.inject.Provider<MyApplication> applicationProvider,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<RetrofitBrandService> serviceProvider,
      javax.inject.Provider<ResponseHandler> responseHandlerProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<UserSession> catalogSessionProvider,
      javax.inject.Provider<UserSharedPreferences> preferencesProvider,
      javax.inject.Provider<SecurityService> securityServiceProvider,
      javax.inject.Provider<app.cart.products.UserSession> userSessionProvider, javax.inject.Provider<SignUpForm> signUpFormProvider,
      javax.inject.Provider<SignInPresenter> signInPresenterProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.serviceProvider = serviceProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.userServiceProvider = userServiceProvider;
    this.catalogSessionProvider = catalogSessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.securityServiceProvider = securityServiceProvider;
    this.userSessionProvider = userSessionProvider;
    this.signUpFormProvider = signUpFormProvider;
    this.signInPresenterProvider = signInPresenterProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }
  /**
   * Forwards to the constructor unchanged; no argument is checked for null here, so a null
   * provider surfaces only when get dereferences it.
   */
  public static AccountServiceFactory create(SocialSignInScreenModule module,
      javax.inject.Provider<MyApplication> applicationProvider, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Navigator> navigatorProvider, javax.inject.Provider<RetrofitBrandService> serviceProvider,
      javax.inject.Provider<ResponseHandler> responseHandlerProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<UserSession> catalogSessionProvider,
      javax.inject.Provider<UserSharedPreferences> preferencesProvider,
      javax.inject.Provider<SecurityService> securityServiceProvider,
      javax.inject.Provider<app.cart.products.UserSession> userSessionProvider, javax.inject.Provider<SignUpForm> signUpFormProvider,
      javax.inject.Provider<SignInPresenter> signInPresenterProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AccountServiceFactory(module, applicationProvider, contextProvider, navigatorProvider, serviceProvider, responseHandlerProvider, userServiceProvider, catalogSessionProvider, preferencesProvider, securityServiceProvider, userSessionProvider, signUpFormProvider, signInPresenterProvider, analyticsTrackerProvider);
  }
  /**
   * Returns whatever the module's providePresenter builds, passing the parameters on in the order
   * they arrive, so a new dependency has to be added at matching positions here, in get, in the
   * constructor, in create and in the module method.
   */
  public static SignUpPresenter provideAccountService(SocialSignInScreenModule instance, MyApplication application,
      Context context, Navigator navigator, RetrofitBrandService service,
      ResponseHandler responseHandler, UserService userService,
      UserSession catalogSession, UserSharedPreferences preferences,
      SecurityService securityService, app.cart.products.UserSession userSession, SignUpForm signUpForm,
      SignInPresenter signInPresenter, AnalyticsTracker analyticsTracker) {
    SignUpPresenter presenter = instance.providePresenter(application, context, navigator, service, responseHandler, userService, catalogSession, preferences, securityService, userSession, signUpForm, signInPresenter, analyticsTracker);
    // Throws NullPointerException if providePresenter returned null, so callers of get never
    // receive null.
    dagger.internal.Preconditions.checkNotNull(presenter);
    return presenter;
  }
  /**
   * Calls get on every provider each time, left to right as Java evaluates arguments; whether that
   * builds new instances depends on each provider. If one provider throws, the later ones are not
   * queried and the module is not called.
   */
  @Override
  public SignUpPresenter get() {
    return provideAccountService(module, applicationProvider.get(), contextProvider.get(), navigatorProvider.get(), serviceProvider.get(), responseHandlerProvider.get(), userServiceProvider.get(), catalogSessionProvider.get(), preferencesProvider.get(), securityServiceProvider.get(), userSessionProvider.get(), signUpFormProvider.get(), signInPresenterProvider.get(), analyticsTrackerProvider.get());
  }
}
