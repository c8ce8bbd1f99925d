/*
 * Supplies an OrderPriceCalculator from OrderModule.createPriceCalculator. That method takes no
 * dependencies, so the factory holds only the module.
 */
package app.di.providers2;

import app.order2.OrderPriceCalculator;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ConfigFactory implements Provider {

   public final OrderModule module;

   public ConfigFactory (OrderModule module){
      this.module = module;
   }

   public static ConfigFactory create (OrderModule module){
      return new ConfigFactory(module);
   }

   public static OrderPriceCalculator provideConfig (OrderModule module){
      OrderPriceCalculator priceCalculator = module.createPriceCalculator();
      // Turns a null from the module into a NullPointerException; get repeats the module call
      // every time.
      Preconditions.checkNotNull(priceCalculator);
      return (OrderPriceCalculator)priceCalculator;
   }

   @Override
   public OrderPriceCalculator get (){
      return provideConfig(this.module);
   }

}
