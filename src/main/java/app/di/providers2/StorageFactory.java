/*
 * Supplies an OrderStatusParser from the no-argument OrderModule.createOrderStatusParser, so the
 * factory holds only the module.
 */
package app.di.providers2;

import app.order2.OrderStatusParser;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class StorageFactory implements Provider {

   public final OrderModule module;

   public StorageFactory (OrderModule module){
      this.module = module;
   }

   public static StorageFactory create (OrderModule module){
      return new StorageFactory(module);
   }

   public static OrderStatusParser provideStorage (OrderModule module){
      OrderStatusParser statusParser = module.createOrderStatusParser();
      // A null from the module throws NullPointerException; each get repeats the module call.
      Preconditions.checkNotNull(statusParser);
      return (OrderStatusParser)statusParser;
   }

   @Override
   public OrderStatusParser get (){
      return provideStorage(this.module);
   }

}
