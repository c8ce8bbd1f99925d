/*
 * Supplies an OrderFlow by passing eleven dependencies to OrderModule.createPaymentFlow, among
 * them a Context, a RetrofitBrandService, an OrderService2, the balance and order stores and an
 * AnalyticsTracker. An instance keeps the module plus one provider per dependency. get reads each
 * provider once, in the order of the createPaymentFlow parameters, and forwards the values to the
 * static provideBrandService. That method makes the call and rejects a null result, so it can also
 * be used directly when the dependencies are already resolved.
 */
package app.di.providers2;

import android.content.Context;

import com.minotra.communication.retrofit.brand.RetrofitBrandService;

import app.merchant.PaymentRequestFactory;
import app.security.SecurityService;
import communication.response.ResponseHandler;
import app.balance.BalanceStore;
import catalog.service.CompanyRepository;
import app.order.OrderStore;
import app.order2.OrderStatusParser;
import app.analytics.AnalyticsTracker;
import communication.service.OrderService2;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class BrandServiceFactory implements Provider {

   public final OrderModule module;

   public final Provider<Context> contextProvider;

   /**
    * Supplies the PaymentRequestFactory, whatever the field name suggests; get passes its value
    * second to createPaymentFlow, right after the Context.
    */
   public final Provider<PaymentRequestFactory> networkProvider;

   /**
    * Supplies the SecurityService, which goes third to createPaymentFlow.
    */
   public final Provider<SecurityService> httpProvider;

   public final Provider<RetrofitBrandService> brandServiceProvider;

   /**
    * Supplies the ResponseHandler, the fifth argument, after the RetrofitBrandService.
    */
   public final Provider<ResponseHandler> repositoryProvider;

   public final Provider<OrderService2> adapterProvider;

   public final Provider<BalanceStore> cacheProvider;

   public final Provider<CompanyRepository> mapperProvider;

   public final Provider<OrderStore> clientProvider;

   public final Provider<OrderStatusParser> storageProvider;

   public final Provider<AnalyticsTracker> trackerProvider;

   /**
    * Only stores the providers and resolves none of them, so building this factory creates no
    * dependency; values are requested only when get runs.
    */
   public BrandServiceFactory (OrderModule module, Provider<Context> contextProvider, Provider<PaymentRequestFactory> networkProvider, Provider<SecurityService> httpProvider, Provider<RetrofitBrandService> brandServiceProvider, Provider<ResponseHandler> repositoryProvider, Provider<OrderService2> adapterProvider, Provider<BalanceStore> cacheProvider, Provider<CompanyRepository> mapperProvider, Provider<OrderStore> clientProvider, Provider<OrderStatusParser> storageProvider, Provider<AnalyticsTracker> trackerProvider){
      this.module = module;
      this.contextProvider = contextProvider;
      this.networkProvider = networkProvider;
      this.httpProvider = httpProvider;
      this.brandServiceProvider = brandServiceProvider;
      this.repositoryProvider = repositoryProvider;
      this.adapterProvider = adapterProvider;
      this.cacheProvider = cacheProvider;
      this.mapperProvider = mapperProvider;
      this.clientProvider = clientProvider;
      this.storageProvider = storageProvider;
      this.trackerProvider = trackerProvider;
   }

   public static BrandServiceFactory create (OrderModule module, Provider<Context> contextProvider, Provider<PaymentRequestFactory> networkProvider, Provider<SecurityService> httpProvider, Provider<RetrofitBrandService> brandServiceProvider, Provider<ResponseHandler> repositoryProvider, Provider<OrderService2> adapterProvider, Provider<BalanceStore> cacheProvider, Provider<CompanyRepository> mapperProvider, Provider<OrderStore> clientProvider, Provider<OrderStatusParser> storageProvider, Provider<AnalyticsTracker> trackerProvider){
      return new BrandServiceFactory(module, contextProvider, networkProvider, httpProvider, brandServiceProvider, repositoryProvider, adapterProvider, cacheProvider, mapperProvider, clientProvider, storageProvider, trackerProvider);
   }

   public static OrderFlow provideBrandService (OrderModule module, Context context, PaymentRequestFactory paymentRequestFactory, SecurityService securityService, RetrofitBrandService brandService, ResponseHandler responseHandler, OrderService2 orderService, BalanceStore balanceStore, CompanyRepository companyRepository, OrderStore orderStore, OrderStatusParser orderStatusParser, AnalyticsTracker analyticsTracker){
      OrderFlow orderFlow = module.createPaymentFlow(context, paymentRequestFactory, securityService, brandService, responseHandler, orderService, balanceStore, companyRepository, orderStore, orderStatusParser, analyticsTracker);
      // Preconditions.checkNotNull throws NullPointerException when createPaymentFlow returns
      // null, so a caller never receives null from this method.
      Preconditions.checkNotNull(orderFlow);
      return (OrderFlow)orderFlow;
   }

   /**
    * Each call resolves all eleven providers and asks the module for a new OrderFlow; any reuse of
    * instances depends on the providers and the module, not on this class.
    */
   @Override
   public OrderFlow get (){
      return provideBrandService(this.module, this.contextProvider.get(), this.networkProvider.get(), this.httpProvider.get(), this.brandServiceProvider.get(), this.repositoryProvider.get(), this.adapterProvider.get(), this.cacheProvider.get(), this.mapperProvider.get(), this.clientProvider.get(), this.storageProvider.get(), this.trackerProvider.get());
   }

}
