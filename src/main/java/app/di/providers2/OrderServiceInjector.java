/*
 * Static setters that assign dependencies directly into fields of an OrderService, one method per
 * field, with no checks, so a null argument is stored as given. The methods are independent and
 * may be called in any order. Nothing here verifies that all fields are set before the service
 * uses them. Method and parameter names often differ from the fields they write: injectSettings
 * writes a UserSession into userSession, and injectOrderRepository writes NotificationSounds into
 * orderUpdateHelper.
 */
package app.di.providers2;

import com.minotra.sdk.contracts.model.MyApplication;
import com.minotra.sdk.order.OrderService;

import app.analytics.AnalyticsTracker;
import app.cart.products.NotificationSounds;
import app.cart.products.UserSession;
import app.order.OrderStore;
import app.order2.OrderNotificationPolicy;
import app.notify.PushHandler;
import communication.service.OrderService2;

public final class OrderServiceInjector {

   /**
    * Writes the AnalyticsTracker into the field analyticsUtil.
    */
   public static void injectTracker (OrderService service, AnalyticsTracker analyticsUtil){
      service.analyticsUtil = analyticsUtil;
   }

   public static void injectApplication (OrderService service, MyApplication myApplication){
      service.myApplication = myApplication;
   }

   public static void injectOrderRepository (OrderService service, NotificationSounds orderUpdateHelper){
      service.orderUpdateHelper = orderUpdateHelper;
   }

   public static void injectAdapter (OrderService service, OrderService2 communicationOrderService){
      service.communicationOrderService = communicationOrderService;
   }

   /**
    * OrderNotificationSource here is the type CommerceServiceFactory provides.
    */
   public static void injectCallback (OrderService service, OrderNotificationSource orderHelper){
      service.orderHelper = orderHelper;
   }

   public static void injectCheckout (OrderService service, OrderNotificationPolicy orderPullingManager){
      service.orderPullingManager = orderPullingManager;
   }

   public static void injectClient (OrderService service, OrderStore persistenceOrderService){
      service.persistenceOrderService = persistenceOrderService;
   }

   public static void injectListener (OrderService service, PushHandler pushNotificationHelper){
      service.pushNotificationHelper = pushNotificationHelper;
   }

   /**
    * The parameter is named orderStatusHelper but receives a UserSession, which lands in
    * userSession.
    */
   public static void injectSettings (OrderService service, UserSession orderStatusHelper){
      service.userSession = orderStatusHelper;
   }

}
