/*
 * Supplies an AlvaRiaPresenter on request. get() pulls one value from each stored provider and
 * passes them, together with the PaymentFragmentModule, to the static provideCountdownPresenter.
 * That method forwards them unchanged to the module's providePaymentPresenter and refuses a null
 * result. The factory keeps no other state, so repeated get() calls rebuild the presenter unless
 * the module or the providers reuse instances. create and the constructor only store their
 * arguments, so a null or failing provider shows up only at get().
 */
package app.di.factory;

import android.content.Context;
import app.analytics.AnalyticsTracker;
import app.card.model.CardRepository;
import catalog.service.CompanyRepository;
import communication.response.ResponseHandler;
import communication.service.OrderService2;
import app.merchant.PaymentRequestFactory;
import app.order.OrderStore;
import app.order2.OrderStatusParser;
import app.alvaria.AlvaRiaDataSource;
import app.alvaria.AlvaRiaPresenter;
import app.res.misc.Navigator;
import com.minotra.communication.retrofit.paymet.RetrofitGatewayService;
import javax.inject.Provider;

/**
 * Builds the AlvaRiaPresenter through PaymentFragmentModule.providePaymentPresenter from
 * twelve dependencies. One of them is an AlvaRiaDataSource, the type RepositoryFactory2
 * builds from the same module type.
 */
public final class GatewayServiceFactory implements Provider {
  /**
   * This is the module whose providePaymentPresenter does the building. Every get() call uses this
   * same instance.
   */
  public final PaymentFragmentModule module;

  public final Provider<Context> contextProvider;

  public final Provider<Navigator> accountProvider;

  public final Provider<ResponseHandler> interceptorProvider;

  public final Provider<OrderService2> requestBuilderProvider;

  public final Provider<CompanyRepository> connectionProvider;

  public final Provider<OrderStore> cryptoProvider;

  public final Provider<CardRepository> tokenProvider;

  public final Provider<AlvaRiaDataSource> orderRepositoryProvider;

  public final Provider<OrderStatusParser> clockProvider;

  public final Provider<RetrofitGatewayService> gatewayServiceProvider;

  public final Provider<PaymentRequestFactory> navigatorProvider;

  public final Provider<AnalyticsTracker> appConfigProvider;

  /**
   * Each argument lands in the field of the matching type, but the field names do not follow those
   * types. For example, clockProvider holds the OrderStatusParser and navigatorProvider holds the
   * PaymentRequestFactory. Any edit must keep the order of this list, create and get() aligned.
   */
  public GatewayServiceFactory(PaymentFragmentModule module,
      Provider<Context> contextProvider, Provider<Navigator> accountProvider,
      Provider<ResponseHandler> interceptorProvider,
      Provider<OrderService2> requestBuilderProvider,
      Provider<CompanyRepository> connectionProvider,
      Provider<OrderStore> cryptoProvider, Provider<CardRepository> tokenProvider,
      Provider<AlvaRiaDataSource> orderRepositoryProvider,
      Provider<OrderStatusParser> clockProvider,
      Provider<RetrofitGatewayService> gatewayServiceProvider,
      Provider<PaymentRequestFactory> navigatorProvider,
      Provider<AnalyticsTracker> appConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.accountProvider = accountProvider;
    this.interceptorProvider = interceptorProvider;
    this.requestBuilderProvider = requestBuilderProvider;
    this.connectionProvider = connectionProvider;
    this.cryptoProvider = cryptoProvider;
    this.tokenProvider = tokenProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.clockProvider = clockProvider;
    this.gatewayServiceProvider = gatewayServiceProvider;
    this.navigatorProvider = navigatorProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static GatewayServiceFactory create(PaymentFragmentModule module,
      Provider<Context> contextProvider, Provider<Navigator> accountProvider,
      Provider<ResponseHandler> interceptorProvider,
      Provider<OrderService2> requestBuilderProvider,
      Provider<CompanyRepository> connectionProvider,
      Provider<OrderStore> cryptoProvider, Provider<CardRepository> tokenProvider,
      Provider<AlvaRiaDataSource> orderRepositoryProvider,
      Provider<OrderStatusParser> clockProvider,
      Provider<RetrofitGatewayService> gatewayServiceProvider,
      Provider<PaymentRequestFactory> navigatorProvider,
      Provider<AnalyticsTracker> appConfigProvider) {
    return new GatewayServiceFactory(module, contextProvider, accountProvider, interceptorProvider, requestBuilderProvider, connectionProvider, cryptoProvider, tokenProvider, orderRepositoryProvider, clockProvider, gatewayServiceProvider, navigatorProvider, appConfigProvider);
  }

  /**
   * Calls the module's providePaymentPresenter with the arguments in the same order. Traced
   * through: the order is Context, Navigator, ResponseHandler, OrderService2, CompanyRepository,
   * OrderStore, CardRepository, AlvaRiaDataSource, OrderStatusParser, RetrofitGatewayService,
   * PaymentRequestFactory, AnalyticsTracker. So slot eight receives the data source and slot nine
   * the parser. A null return makes checkNotNull throw a NullPointerException.
   */
  public static AlvaRiaPresenter provideCountdownPresenter(
      PaymentFragmentModule instance, Context context, Navigator account,
      ResponseHandler interceptor, OrderService2 orderRequestBuilder,
      CompanyRepository connectionManager, OrderStore crypto, CardRepository tokenRepository,
      AlvaRiaDataSource dataSource, OrderStatusParser clock,
      RetrofitGatewayService retrofitGatewayService, PaymentRequestFactory paymentRequestFactory,
      AnalyticsTracker appConfig) {
    AlvaRiaPresenter presenter = instance.providePaymentPresenter(context, account, interceptor, orderRequestBuilder, connectionManager, crypto, tokenRepository, dataSource, clock, retrofitGatewayService, paymentRequestFactory, appConfig);
    dagger.internal.Preconditions.checkNotNull(presenter);
    return presenter;
  }

  @Override
  public AlvaRiaPresenter get() {
    // All twelve providers are read left to right before the module runs. An exception in one
    // leaves the remaining providers unread, and no presenter is built.
    return provideCountdownPresenter(module, contextProvider.get(), accountProvider.get(), interceptorProvider.get(), requestBuilderProvider.get(), connectionProvider.get(), cryptoProvider.get(), tokenProvider.get(), orderRepositoryProvider.get(), clockProvider.get(), gatewayServiceProvider.get(), navigatorProvider.get(), appConfigProvider.get());
  }
}
