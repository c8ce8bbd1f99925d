/*
 * Supplies an OrderNotificationSource by handing thirteen dependencies to
 * OrderModule.createOrderNotificationSource. Four of them are the types that other factories in
 * this package produce: the OrderStatusFormatter of AnalyticsFactory, the OrderStateGenerator of
 * SessionFactory, the OrderNotificationPolicy of CheckoutFactory and the OrderProgressCalculator
 * of PaymentFactory. get reads each provider once, in the order of the module method's parameters,
 * and passes the values through provideCommerceService. The resulting type is the one that
 * OrderServiceInjector.injectCallback stores on an OrderService.
 */
package app.di.providers2;

import android.content.Context;

import app.analytics.AnalyticsTracker;
import app.order.OrderStore;
import app.order2.OrderNotificationPolicy;
import app.order2.OrderProgressCalculator;
import app.order2.OrderStateGenerator;
import app.order2.OrderStatusFormatter;
import app.questionnaire.QuestionValidator;
import app.cart.products.NotificationSounds;
import catalog.service.CompanyStore;
import catalog.service.ImageProvider;
import catalog.service.ItemSource;
import communication.service.OrderService2;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CommerceServiceFactory implements Provider {

   public final OrderModule module;

   public final Provider<Context> contextProvider;

   /**
    * Supplies the CompanyStore, whatever the field name suggests; it is passed second, after the
    * Context.
    */
   public final Provider<CompanyStore> settingsProvider;

   /**
    * Supplies the ImageProvider rather than a locale; it is the third argument.
    */
   public final Provider<ImageProvider> localeProvider;

   /**
    * Supplies the OrderStore, the fourth argument.
    */
   public final Provider<OrderStore> clientProvider;

   public final Provider<OrderService2> adapterProvider;

   public final Provider<QuestionValidator> validatorProvider;

   /**
    * Supplies the ItemSource, the seventh argument, after the QuestionValidator.
    */
   public final Provider<ItemSource> mapperProvider;

   /**
    * Supplies NotificationSounds, the eighth argument.
    */
   public final Provider<NotificationSounds> preferencesProvider;

   /**
    * Supplies the OrderStatusFormatter, the same type AnalyticsFactory produces; it is the ninth
    * argument.
    */
   public final Provider<OrderStatusFormatter> credentialsProvider;

   /**
    * Supplies the OrderStateGenerator, the type SessionFactory produces.
    */
   public final Provider<OrderStateGenerator> sessionProvider;

   /**
    * Supplies the OrderNotificationPolicy, the type CheckoutFactory produces.
    */
   public final Provider<OrderNotificationPolicy> checkoutProvider;

   /**
    * Supplies the OrderProgressCalculator, the type PaymentFactory produces.
    */
   public final Provider<OrderProgressCalculator> paymentProvider;

   public final Provider<AnalyticsTracker> trackerProvider;

   /**
    * Only stores the providers; none is resolved until get, so constructing the factory triggers
    * no creation of dependencies.
    */
   public CommerceServiceFactory (OrderModule module, Provider<Context> contextProvider, Provider<CompanyStore> settingsProvider, Provider<ImageProvider> localeProvider, Provider<OrderStore> clientProvider, Provider<OrderService2> adapterProvider, Provider<QuestionValidator> validatorProvider, Provider<ItemSource> mapperProvider, Provider<NotificationSounds> preferencesProvider, Provider<OrderStatusFormatter> credentialsProvider, Provider<OrderStateGenerator> sessionProvider, Provider<OrderNotificationPolicy> checkoutProvider, Provider<OrderProgressCalculator> paymentProvider, Provider<AnalyticsTracker> trackerProvider){
      this.module = module;
      this.contextProvider = contextProvider;
      this.settingsProvider = settingsProvider;
      this.localeProvider = localeProvider;
      this.clientProvider = clientProvider;
      this.adapterProvider = adapterProvider;
      this.validatorProvider = validatorProvider;
      this.mapperProvider = mapperProvider;
      this.preferencesProvider = preferencesProvider;
      this.credentialsProvider = credentialsProvider;
      this.sessionProvider = sessionProvider;
      this.checkoutProvider = checkoutProvider;
      this.paymentProvider = paymentProvider;
      this.trackerProvider = trackerProvider;
   }

   public static CommerceServiceFactory create (OrderModule module, Provider<Context> contextProvider, Provider<CompanyStore> settingsProvider, Provider<ImageProvider> localeProvider, Provider<OrderStore> clientProvider, Provider<OrderService2> adapterProvider, Provider<QuestionValidator> validatorProvider, Provider<ItemSource> mapperProvider, Provider<NotificationSounds> preferencesProvider, Provider<OrderStatusFormatter> credentialsProvider, Provider<OrderStateGenerator> sessionProvider, Provider<OrderNotificationPolicy> checkoutProvider, Provider<OrderProgressCalculator> paymentProvider, Provider<AnalyticsTracker> trackerProvider){
      return new CommerceServiceFactory(module, contextProvider, settingsProvider, localeProvider, clientProvider, adapterProvider, validatorProvider, mapperProvider, preferencesProvider, credentialsProvider, sessionProvider, checkoutProvider, paymentProvider, trackerProvider);
   }

   /**
    * Usable without a factory instance when the dependencies are already at hand; the result comes
    * entirely from module.createOrderNotificationSource.
    */
   public static OrderNotificationSource provideCommerceService (OrderModule module, Context context, CompanyStore companyStore, ImageProvider imageProvider, OrderStore orderStore, OrderService2 orderService, QuestionValidator questionValidator, ItemSource itemSource, NotificationSounds notificationSounds, OrderStatusFormatter orderStatusFormatter, OrderStateGenerator orderStateGenerator, OrderNotificationPolicy orderNotificationPolicy, OrderProgressCalculator orderProgressCalculator, AnalyticsTracker analyticsTracker){
      OrderNotificationSource commerceService = module.createOrderNotificationSource(context, companyStore, imageProvider, orderStore, orderService, questionValidator, itemSource, notificationSounds, orderStatusFormatter, orderStateGenerator, orderNotificationPolicy, orderProgressCalculator, analyticsTracker);
      // A null from the module becomes a NullPointerException here rather than a null reaching the
      // caller.
      Preconditions.checkNotNull(commerceService);
      return (OrderNotificationSource)commerceService;
   }

   /**
    * Each call resolves all thirteen providers and asks the module for a new source; this class
    * caches nothing.
    */
   @Override
   public OrderNotificationSource get (){
      return provideCommerceService(this.module, this.contextProvider.get(), this.settingsProvider.get(), this.localeProvider.get(), this.clientProvider.get(), this.adapterProvider.get(), this.validatorProvider.get(), this.mapperProvider.get(), this.preferencesProvider.get(), this.credentialsProvider.get(), this.sessionProvider.get(), this.checkoutProvider.get(), this.paymentProvider.get(), this.trackerProvider.get());
   }

}
