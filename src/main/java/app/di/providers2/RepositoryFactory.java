/*
 * Supplies an OrderStepResolver from OrderModule.createOrderTotalsCalculator, which is fed an
 * OrderPriceCalculator and an OrderStatusParser, the types that ConfigFactory and StorageFactory
 * produce. get resolves both providers and delegates to the static provideRepository, which
 * rejects a null result with NullPointerException.
 */
package app.di.providers2;

import app.order2.OrderPriceCalculator;
import app.order2.OrderStatusParser;
import app.order2.OrderStepResolver;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Provider {

   public final OrderModule module;

   /**
    * Supplies the OrderPriceCalculator, passed first to the module.
    */
   public final Provider<OrderPriceCalculator> configProvider;

   public final Provider<OrderStatusParser> storageProvider;

   public RepositoryFactory (OrderModule module, Provider<OrderPriceCalculator> configProvider, Provider<OrderStatusParser> storageProvider){
      this.module = module;
      this.configProvider = configProvider;
      this.storageProvider = storageProvider;
   }

   public static RepositoryFactory create (OrderModule module, Provider<OrderPriceCalculator> configProvider, Provider<OrderStatusParser> storageProvider){
      return new RepositoryFactory(module, configProvider, storageProvider);
   }

   public static OrderStepResolver provideRepository (OrderModule module, OrderPriceCalculator orderPriceCalculator, OrderStatusParser orderStatusParser){
      OrderStepResolver stepResolver = module.createOrderTotalsCalculator(orderPriceCalculator, orderStatusParser);
      Preconditions.checkNotNull(stepResolver);
      return (OrderStepResolver)stepResolver;
   }

   /**
    * No caching: each call resolves both providers and builds a new resolver.
    */
   @Override
   public OrderStepResolver get (){
      return provideRepository(this.module, this.configProvider.get(), this.storageProvider.get());
   }

}
