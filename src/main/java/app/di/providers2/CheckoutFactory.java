/*
 * Supplies an OrderNotificationPolicy that OrderModule.createOrderPullingManager builds from a
 * MyApplication, a Clock and an OrderStateGenerator. get resolves the three providers in that
 * order and delegates to the static provideCheckout. provideCheckout makes the call and throws
 * NullPointerException through Preconditions.checkNotNull if the module returns null.
 */
package app.di.providers2;

import com.minotra.sdk.contracts.model.MyApplication;

import app.datetime.Clock;
import app.order2.OrderNotificationPolicy;
import app.order2.OrderStateGenerator;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CheckoutFactory implements Provider {

   public final OrderModule module;

   public final Provider<MyApplication> applicationProvider;

   /**
    * Supplies the Clock, not a token; its value goes second to createOrderPullingManager.
    */
   public final Provider<Clock> tokenProvider;

   /**
    * Supplies the OrderStateGenerator, the last argument to createOrderPullingManager.
    */
   public final Provider<OrderStateGenerator> sessionProvider;

   public CheckoutFactory (OrderModule module, Provider<MyApplication> applicationProvider, Provider<Clock> tokenProvider, Provider<OrderStateGenerator> sessionProvider){
      this.module = module;
      this.applicationProvider = applicationProvider;
      this.tokenProvider = tokenProvider;
      this.sessionProvider = sessionProvider;
   }

   public static CheckoutFactory create (OrderModule module, Provider<MyApplication> applicationProvider, Provider<Clock> tokenProvider, Provider<OrderStateGenerator> sessionProvider){
      return new CheckoutFactory(module, applicationProvider, tokenProvider, sessionProvider);
   }

   public static OrderNotificationPolicy provideCheckout (OrderModule module, MyApplication application, Clock clock, OrderStateGenerator orderStateGenerator){
      OrderNotificationPolicy notificationPolicy = module.createOrderPullingManager(application, clock, orderStateGenerator);
      Preconditions.checkNotNull(notificationPolicy);
      return (OrderNotificationPolicy)notificationPolicy;
   }

   /**
    * Builds a fresh policy on every call; nothing is cached here.
    */
   @Override
   public OrderNotificationPolicy get (){
      return provideCheckout(this.module, this.applicationProvider.get(), this.tokenProvider.get(), this.sessionProvider.get());
   }

}
