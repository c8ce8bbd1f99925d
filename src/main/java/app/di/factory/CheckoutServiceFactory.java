/*
 * Builds a CartPresenter for dependency injection from a ProductScreenFactory module and twenty
 * providers. Construction, directly or through the static create, only stores them. Each get call
 * fetches one value from every provider in parameter order and passes them to the static
 * provideCheckoutService, which calls the module's createPresenter and rejects a null result. The
 * CartViewModel argument comes from its own provider, so the presenter receives whatever instance
 * that provider yields on that call. Nothing is cached, so every get builds through the module
 * again.
 */
package app.di.factory;

import android.content.Context;

import app.analytics.AnalyticsTracker;
import app.balance.BalanceStore;
import app.card.model.CardRepository;
import app.card.model.PaymentFormatter;
import app.cart.cell.CartPresenter;
import app.cart.cell.CartViewModel;
import app.di.providers2.OrderFlow;
import app.questionnaire.QuestionValidator;
import app.res.misc.Navigator;
import app.security.SecurityService;
import catalog.service.CompanyRepository;
import catalog.service.CompanyStore;
import catalog.service.ProductRepository;
import catalog.service.UserSession;
import communication.response.ResponseHandler;
import communication.service.BrandBalanceService;
import communication.service.CompanyService;
import communication.service.OrderService2;
import communication.service.UserService;

/**
 * Implements the raw Provider type, so callers going through javax.inject.Provider receive an
 * Object and must cast it to CartPresenter.
 */
public final class CheckoutServiceFactory implements javax.inject.Provider {
  /**
   * ProductScreenFactory is also the module type held by PaymentSessionFactory, whose get yields a
   * CartViewModel, the type that cartViewModelProvider supplies here.
   */
  public final ProductScreenFactory module;
  public final javax.inject.Provider<Context> contextProvider;
  /**
   * Queried once per get call; whether repeated calls share one CartViewModel depends entirely on
   * this provider, since the factory caches nothing.
   */
  public final javax.inject.Provider<CartViewModel> cartViewModelProvider;
  public final javax.inject.Provider<Navigator> navigatorProvider;
  public final javax.inject.Provider<SecurityService> securityServiceProvider;
  public final javax.inject.Provider<BalanceStore> balanceStoreProvider;
  public final javax.inject.Provider<CompanyStore> companyStoreProvider;
  public final javax.inject.Provider<CompanyRepository> companyRepositoryProvider;
  public final javax.inject.Provider<ProductRepository> productRepositoryProvider;
  /**
   * Holds the imported catalog.service.UserSession; it goes to createPresenter ninth, just before
   * the other UserSession type, so their argument positions keep them apart.
   */
  public final javax.inject.Provider<UserSession> catalogSessionProvider;
  /**
   * Written fully qualified because the simple name UserSession already refers to the
   * catalog.service type imported above.
   */
  public final javax.inject.Provider<app.cart.products.UserSession> userSessionProvider;
  public final javax.inject.Provider<PaymentFormatter> paymentFormatterProvider;
  public final javax.inject.Provider<CardRepository> cardRepositoryProvider;
  public final javax.inject.Provider<QuestionValidator> questionValidatorProvider;
  public final javax.inject.Provider<OrderFlow> orderFlowProvider;
  public final javax.inject.Provider<ResponseHandler> responseHandlerProvider;
  public final javax.inject.Provider<BrandBalanceService> brandBalanceServiceProvider;
  public final javax.inject.Provider<CompanyService> companyServiceProvider;
  public final javax.inject.Provider<OrderService2> orderServiceProvider;
  public final javax.inject.Provider<UserService> userServiceProvider;
  public final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;
  /**
   * Assigns each provider to the field of the same name; no provider is invoked and none is
   * checked for null, so a missing binding shows up only when get runs.
   */
  public CheckoutServiceFactory(ProductScreenFactory module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CartViewModel> cartViewModelProvider, javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<SecurityService> securityServiceProvider,
      javax.inject.Provider<BalanceStore> balanceStoreProvider,
      javax.inject.Provider<CompanyStore> companyStoreProvider,
      javax.inject.Provider<CompanyRepository> companyRepositoryProvider,
      javax.inject.Provider<ProductRepository> productRepositoryProvider,
      javax.inject.Provider<UserSession> catalogSessionProvider,
      javax.inject.Provider<app.cart.products.UserSession> userSessionProvider,
      javax.inject.Provider<PaymentFormatter> paymentFormatterProvider,
      javax.inject.Provider<CardRepository> cardRepositoryProvider,
      javax.inject.Provider<QuestionValidator> questionValidatorProvider,
      javax.inject.Provider<OrderFlow> orderFlowProvider,
      javax.inject.Provider<ResponseHandler> responseHandlerProvider,
      javax.inject.Provider<BrandBalanceService> brandBalanceServiceProvider,
      javax.inject.Provider<CompanyService> companyServiceProvider,
      javax.inject.Provider<OrderService2> orderServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cartViewModelProvider = cartViewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.securityServiceProvider = securityServiceProvider;
    this.balanceStoreProvider = balanceStoreProvider;
    this.companyStoreProvider = companyStoreProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.catalogSessionProvider = catalogSessionProvider;
    this.userSessionProvider = userSessionProvider;
    this.paymentFormatterProvider = paymentFormatterProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.questionValidatorProvider = questionValidatorProvider;
    this.orderFlowProvider = orderFlowProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.brandBalanceServiceProvider = brandBalanceServiceProvider;
    this.companyServiceProvider = companyServiceProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }
  /**
   * Forwards to the constructor with arguments in identical order and adds no checks or caching.
   */
  public static CheckoutServiceFactory create(ProductScreenFactory module,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<CartViewModel> cartViewModelProvider,
      javax.inject.Provider<Navigator> navigatorProvider, javax.inject.Provider<SecurityService> securityServiceProvider,
      javax.inject.Provider<BalanceStore> balanceStoreProvider, javax.inject.Provider<CompanyStore> companyStoreProvider,
      javax.inject.Provider<CompanyRepository> companyRepositoryProvider,
      javax.inject.Provider<ProductRepository> productRepositoryProvider,
      javax.inject.Provider<UserSession> catalogSessionProvider,
      javax.inject.Provider<app.cart.products.UserSession> userSessionProvider,
      javax.inject.Provider<PaymentFormatter> paymentFormatterProvider,
      javax.inject.Provider<CardRepository> cardRepositoryProvider,
      javax.inject.Provider<QuestionValidator> questionValidatorProvider,
      javax.inject.Provider<OrderFlow> orderFlowProvider,
      javax.inject.Provider<ResponseHandler> responseHandlerProvider,
      javax.inject.Provider<BrandBalanceService> brandBalanceServiceProvider,
      javax.inject.Provider<CompanyService> companyServiceProvider,
      javax.inject.Provider<OrderService2> orderServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CheckoutServiceFactory(module, contextProvider, cartViewModelProvider, navigatorProvider, securityServiceProvider, balanceStoreProvider, companyStoreProvider, companyRepositoryProvider, productRepositoryProvider, catalogSessionProvider, userSessionProvider, paymentFormatterProvider, cardRepositoryProvider, questionValidatorProvider, orderFlowProvider, responseHandlerProvider, brandBalanceServiceProvider, companyServiceProvider, orderServiceProvider, userServiceProvider, analyticsTrackerProvider);
  }
  /**
   * Usable without a factory instance when the twenty values are already built; it does no
   * argument validation of its own and adds nothing to createPresenter beyond the null check on
   * the result.
   */
  public static CartPresenter provideCheckoutService(ProductScreenFactory instance, Context context,
      CartViewModel cartViewModel, Navigator navigator, SecurityService securityService,
      BalanceStore balanceStore, CompanyStore companyStore,
      CompanyRepository companyRepository, ProductRepository productRepository,
      UserSession catalogSession, app.cart.products.UserSession userSession,
      PaymentFormatter paymentFormatter, CardRepository cardRepository,
      QuestionValidator questionValidator, OrderFlow orderFlow, ResponseHandler responseHandler,
      BrandBalanceService brandBalanceService, CompanyService companyService,
      OrderService2 orderService, UserService userService, AnalyticsTracker analyticsTracker) {
    // Arguments go to createPresenter in the order they arrive; adding a dependency means changing
    // this call, the parameter list above, get, the constructor, create and the field list
    // together.
    CartPresenter presenter = instance.createPresenter(context, cartViewModel, navigator, securityService, balanceStore, companyStore, companyRepository, productRepository, catalogSession, userSession, paymentFormatter, cardRepository, questionValidator, orderFlow, responseHandler, brandBalanceService, companyService, orderService, userService, analyticsTracker);
    // Throws NullPointerException if createPresenter returned null, so get never hands out null.
    dagger.internal.Preconditions.checkNotNull(presenter);
    return presenter;
  }
  /**
   * Each call evaluates the twenty provider get calls left to right before provideCheckoutService
   * runs; an exception from any provider aborts the rest, and createPresenter is then not called.
   */
  @Override
  public CartPresenter get() {
    // For example, if cartViewModelProvider throws, only contextProvider has been queried, and
    // navigatorProvider through analyticsTrackerProvider are skipped.
    return provideCheckoutService(module, contextProvider.get(), cartViewModelProvider.get(), navigatorProvider.get(), securityServiceProvider.get(), balanceStoreProvider.get(), companyStoreProvider.get(), companyRepositoryProvider.get(), productRepositoryProvider.get(), catalogSessionProvider.get(), userSessionProvider.get(), paymentFormatterProvider.get(), cardRepositoryProvider.get(), questionValidatorProvider.get(), orderFlowProvider.get(), responseHandlerProvider.get(), brandBalanceServiceProvider.get(), companyServiceProvider.get(), orderServiceProvider.get(), userServiceProvider.get(), analyticsTrackerProvider.get());
  }
}
