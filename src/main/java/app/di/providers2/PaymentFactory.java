/*
 * Supplies an OrderProgressCalculator that OrderModule.createOrderProgressGenerator builds from an
 * OrderStateGenerator, a Clock and a DateFormatter. get resolves the three providers in that order
 * and delegates to the static providePaymentGateway. providePaymentGateway throws
 * NullPointerException through Preconditions.checkNotNull when the module returns null.
 */
package app.di.providers2;

import app.datetime.Clock;
import app.datetime.DateFormatter;
import app.order2.OrderProgressCalculator;
import app.order2.OrderStateGenerator;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PaymentFactory implements Provider {

   public final OrderModule module;

   /**
    * Supplies the OrderStateGenerator, the first argument to the module.
    */
   public final Provider<OrderStateGenerator> sessionProvider;

   /**
    * Supplies the Clock, whatever the field name suggests.
    */
   public final Provider<Clock> tokenProvider;

   /**
    * Supplies the DateFormatter, whatever the field name suggests.
    */
   public final Provider<DateFormatter> keyProvider;

   public PaymentFactory (OrderModule module, Provider<OrderStateGenerator> sessionProvider, Provider<Clock> tokenProvider, Provider<DateFormatter> keyProvider){
      this.module = module;
      this.sessionProvider = sessionProvider;
      this.tokenProvider = tokenProvider;
      this.keyProvider = keyProvider;
   }

   public static PaymentFactory create (OrderModule module, Provider<OrderStateGenerator> sessionProvider, Provider<Clock> tokenProvider, Provider<DateFormatter> keyProvider){
      return new PaymentFactory(module, sessionProvider, tokenProvider, keyProvider);
   }

   public static OrderProgressCalculator providePaymentGateway (OrderModule module, OrderStateGenerator orderStateGenerator, Clock clock, DateFormatter dateFormatter){
      OrderProgressCalculator progressCalculator = module.createOrderProgressGenerator(orderStateGenerator, clock, dateFormatter);
      Preconditions.checkNotNull(progressCalculator);
      return (OrderProgressCalculator)progressCalculator;
   }

   /**
    * Returns a new calculator per call; nothing is cached.
    */
   @Override
   public OrderProgressCalculator get (){
      return providePaymentGateway(this.module, this.sessionProvider.get(), this.tokenProvider.get(), this.keyProvider.get());
   }

}
