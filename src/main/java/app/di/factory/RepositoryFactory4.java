/*
 * Builds the CompanyView that GatewayFactory consumes by calling OrderScreenFactory.createModel
 * with a Context and 23 other services. All 24 are resolved from providers only when get() runs.
 * The constructor and the static create store the module and the providers and call nothing. get()
 * resolves every provider in declaration order and passes the values positionally to the static
 * provideCompanyView, which delegates to the module and rejects a null result. Several of these
 * types, such as ProductCatalog, MyApplication and ViewStyler, also feed FragmentFactory7. Whether
 * both receive the same instances depends on the providers supplied.
 */
package app.di.factory;

import android.content.Context;

import app.analytics.AnalyticsTracker;
import app.balance.BalanceStore;
import app.card.model.PaymentFormatter;
import app.cart.products.ProductCatalog;
import app.cart.products.UserSession;
import app.catalog.adapter.CompanyView;
import app.location.LocationService;
import app.order.OrderStore;
import app.order2.OrderStatusFormatter;
import app.debug.UserSharedPreferences;
import app.questionnaire.QuestionValidator;
import app.security.SecurityService;
import app.ui.header.ViewStyler;
import app.util.TextUtils2;
import catalog.service.CompanyRepository;
import catalog.service.CompanyStore;
import catalog.service.ImageProvider;
import catalog.service.ProductRepository;
import communication.response.ResponseHandler;
import communication.service.BrandBalanceService;
import communication.service.CompanyService;
import communication.service.OrderService2;
import com.minotra.sdk.contracts.model.MyApplication;

public final class RepositoryFactory4 implements javax.inject.Provider {
  /**
   * The module is held directly, so each get() calls createModel on this same object.
   */
  public final OrderScreenFactory create;

  /**
   * The android.content.Context is passed through untouched as the first argument of createModel.
   */
  public final javax.inject.Provider<Context> context;

  public final javax.inject.Provider<MyApplication> application;

  /**
   * This UserSession is app.cart.products.UserSession. resolver below holds the separate
   * catalog.service.UserSession, so the two cannot be swapped without a type error.
   */
  public final javax.inject.Provider<UserSession> config;

  public final javax.inject.Provider<QuestionValidator> database;

  public final javax.inject.Provider<ProductCatalog> session;

  public final javax.inject.Provider<PaymentFormatter> preferences;

  public final javax.inject.Provider<ResponseHandler> interactor;

  public final javax.inject.Provider<BrandBalanceService> repository;

  public final javax.inject.Provider<CompanyService> mapper;

  public final javax.inject.Provider<OrderService2> validator;

  public final javax.inject.Provider<BalanceStore> tracker;

  public final javax.inject.Provider<ProductRepository> formatter;

  public final javax.inject.Provider<OrderStore> storage;

  public final javax.inject.Provider<CompanyRepository> dispatcher;

  /**
   * Written with its full package name because the import of UserSession already refers to
   * app.cart.products.UserSession.
   */
  public final javax.inject.Provider<catalog.service.UserSession> resolver;

  public final javax.inject.Provider<CompanyStore> controller;

  public final javax.inject.Provider<ImageProvider> analytics;

  public final javax.inject.Provider<SecurityService> clock;

  public final javax.inject.Provider<UserSharedPreferences> httpClient;

  public final javax.inject.Provider<LocationService> parser;

  public final javax.inject.Provider<OrderStatusFormatter> settings;

  public final javax.inject.Provider<TextUtils2> logger;

  public final javax.inject.Provider<AnalyticsTracker> executor;

  public final javax.inject.Provider<ViewStyler> preferenceStore;

  /**
   * Stores all 24 providers plus the module without resolving any of them. Argument positions must
   * match createModel's parameters. Neighbours of the same Provider type would be silently swapped
   * if reordered, so keep this order in step with provideCompanyView.
   */
  public RepositoryFactory4(OrderScreenFactory create, javax.inject.Provider<Context> context,
      javax.inject.Provider<MyApplication> application, javax.inject.Provider<UserSession> config,
      javax.inject.Provider<QuestionValidator> database, javax.inject.Provider<ProductCatalog> session,
      javax.inject.Provider<PaymentFormatter> preferences, javax.inject.Provider<ResponseHandler> interactor,
      javax.inject.Provider<BrandBalanceService> repository, javax.inject.Provider<CompanyService> mapper,
      javax.inject.Provider<OrderService2> validator, javax.inject.Provider<BalanceStore> tracker,
      javax.inject.Provider<ProductRepository> formatter, javax.inject.Provider<OrderStore> storage,
      javax.inject.Provider<CompanyRepository> dispatcher, javax.inject.Provider<catalog.service.UserSession> resolver,
      javax.inject.Provider<CompanyStore> controller, javax.inject.Provider<ImageProvider> analytics,
      javax.inject.Provider<SecurityService> clock, javax.inject.Provider<UserSharedPreferences> httpClient,
      javax.inject.Provider<LocationService> parser, javax.inject.Provider<OrderStatusFormatter> settings,
      javax.inject.Provider<TextUtils2> logger, javax.inject.Provider<AnalyticsTracker> executor,
      javax.inject.Provider<ViewStyler> preferenceStore) {
    this.create = create;
    this.context = context;
    this.application = application;
    this.config = config;
    this.database = database;
    this.session = session;
    this.preferences = preferences;
    this.interactor = interactor;
    this.repository = repository;
    this.mapper = mapper;
    this.validator = validator;
    this.tracker = tracker;
    this.formatter = formatter;
    this.storage = storage;
    this.dispatcher = dispatcher;
    this.resolver = resolver;
    this.controller = controller;
    this.analytics = analytics;
    this.clock = clock;
    this.httpClient = httpClient;
    this.parser = parser;
    this.settings = settings;
    this.logger = logger;
    this.executor = executor;
    this.preferenceStore = preferenceStore;
  }

  /**
   * Calls the 24 providers one after another, context first and preferenceStore last. If, for
   * example, the tenth (validator) throws, the remaining fourteen are never asked and createModel
   * is not called. Each get() repeats the whole resolution; nothing is cached here.
   */
  @Override
  public CompanyView get() {
    return provideCompanyView(create, context.get(), application.get(), config.get(), database.get(), session.get(), preferences.get(), interactor.get(), repository.get(), mapper.get(), validator.get(), tracker.get(), formatter.get(), storage.get(), dispatcher.get(), resolver.get(), controller.get(), analytics.get(), clock.get(), httpClient.get(), parser.get(), settings.get(), logger.get(), executor.get(), preferenceStore.get());
  }

  /**
   * Static counterpart of the constructor: it passes the same 25 arguments through unchanged and
   * resolves nothing.
   */
  public static RepositoryFactory4 create(OrderScreenFactory create, javax.inject.Provider<Context> context,
      javax.inject.Provider<MyApplication> application, javax.inject.Provider<UserSession> config,
      javax.inject.Provider<QuestionValidator> database, javax.inject.Provider<ProductCatalog> session,
      javax.inject.Provider<PaymentFormatter> preferences, javax.inject.Provider<ResponseHandler> interactor,
      javax.inject.Provider<BrandBalanceService> repository, javax.inject.Provider<CompanyService> mapper,
      javax.inject.Provider<OrderService2> validator, javax.inject.Provider<BalanceStore> tracker,
      javax.inject.Provider<ProductRepository> formatter, javax.inject.Provider<OrderStore> storage,
      javax.inject.Provider<CompanyRepository> dispatcher, javax.inject.Provider<catalog.service.UserSession> resolver,
      javax.inject.Provider<CompanyStore> controller, javax.inject.Provider<ImageProvider> analytics,
      javax.inject.Provider<SecurityService> clock, javax.inject.Provider<UserSharedPreferences> httpClient,
      javax.inject.Provider<LocationService> parser, javax.inject.Provider<OrderStatusFormatter> settings,
      javax.inject.Provider<TextUtils2> logger, javax.inject.Provider<AnalyticsTracker> executor,
      javax.inject.Provider<ViewStyler> preferenceStore) {
    return new RepositoryFactory4(create, context, application, config, database, session, preferences, interactor, repository, mapper, validator, tracker, formatter, storage, dispatcher, resolver, controller, analytics, clock, httpClient, parser, settings, logger, executor, preferenceStore);
  }

  /**
   * Direct entry for callers that already hold all 24 instances. They are forwarded to createModel
   * in exactly this parameter order.
   */
  public static CompanyView provideCompanyView(OrderScreenFactory instance, Context context,
      MyApplication application, UserSession config, QuestionValidator database,
      ProductCatalog session, PaymentFormatter preferences, ResponseHandler interactor,
      BrandBalanceService repository, CompanyService mapper, OrderService2 validator,
      BalanceStore tracker, ProductRepository formatter, OrderStore storage,
      CompanyRepository dispatcher, catalog.service.UserSession resolver,
      CompanyStore controller, ImageProvider analytics, SecurityService clock,
      UserSharedPreferences httpClient, LocationService parser, OrderStatusFormatter settings,
      TextUtils2 logger, AnalyticsTracker executor, ViewStyler preferenceStore) {
    CompanyView companyView = instance.createModel(context, application, config, database, session, preferences, interactor, repository, mapper, validator, tracker, formatter, storage, dispatcher, resolver, controller, analytics, clock, httpClient, parser, settings, logger, executor, preferenceStore);
    // A null CompanyView from createModel ends in a NullPointerException here, so get() either
    // returns a value or throws.
    dagger.internal.Preconditions.checkNotNull(companyView);
    return companyView;
  }
}
