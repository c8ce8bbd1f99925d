/*
 * Supplies an OrderStateGenerator by passing an OrderStatusParser, the type StorageFactory
 * produces, to OrderModule.createOrderStateGenerator. get resolves the parser provider and
 * delegates to the static provideSession, which throws NullPointerException if the module returns
 * null.
 */
package app.di.providers2;

import app.order2.OrderStateGenerator;
import app.order2.OrderStatusParser;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SessionFactory implements Provider {

   public final OrderModule module;

   public final Provider<OrderStatusParser> storageProvider;

   public SessionFactory (OrderModule module, Provider<OrderStatusParser> storageProvider){
      this.module = module;
      this.storageProvider = storageProvider;
   }

   public static SessionFactory create (OrderModule module, Provider<OrderStatusParser> storageProvider){
      return new SessionFactory(module, storageProvider);
   }

   public static OrderStateGenerator provideSession (OrderModule module, OrderStatusParser orderStatusParser){
      OrderStateGenerator stateGenerator = module.createOrderStateGenerator(orderStatusParser);
      Preconditions.checkNotNull(stateGenerator);
      return (OrderStateGenerator)stateGenerator;
   }

   /**
    * Each call builds a new generator; nothing is cached here.
    */
   @Override
   public OrderStateGenerator get (){
      return provideSession(this.module, this.storageProvider.get());
   }

}
