/*
 * Supplies an OrderStatusFormatter by asking OrderModule.createOrderTheme to build one from a
 * Context, an OrderStatusParser and a DateFormatter. An instance holds the module and three
 * providers. On each get it pulls one value from each provider and hands them to the static
 * provideAnalytics, which does the actual work and rejects a null result.
 */
package app.di.providers2;

import android.content.Context;

import app.datetime.DateFormatter;
import app.order2.OrderStatusFormatter;
import app.order2.OrderStatusParser;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AnalyticsFactory implements Provider {

   public final OrderModule module;

   public final Provider<Context> contextProvider;

   public final Provider<OrderStatusParser> storageProvider;

   public final Provider<DateFormatter> keyProvider;

   public AnalyticsFactory (OrderModule module, Provider<Context> contextProvider, Provider<OrderStatusParser> storageProvider, Provider<DateFormatter> keyProvider){
      this.module = module;
      this.contextProvider = contextProvider;
      this.storageProvider = storageProvider;
      this.keyProvider = keyProvider;
   }

   public static AnalyticsFactory create (OrderModule module, Provider<Context> contextProvider, Provider<OrderStatusParser> storageProvider, Provider<DateFormatter> keyProvider){
      return new AnalyticsFactory(module, contextProvider, storageProvider, keyProvider);
   }

   /**
    * Static so that callers who already have the dependencies need no factory instance;
    * Preconditions.checkNotNull throws NullPointerException if the module returns null.
    */
   public static OrderStatusFormatter provideAnalytics (OrderModule module, Context context, OrderStatusParser orderStatusParser, DateFormatter dateFormatter){
      OrderStatusFormatter statusFormatter = module.createOrderTheme(context, orderStatusParser, dateFormatter);
      Preconditions.checkNotNull(statusFormatter);
      return (OrderStatusFormatter)statusFormatter;
   }

   /**
    * No caching here: each call resolves the three providers again and asks the module for a fresh
    * result.
    */
   @Override
   public OrderStatusFormatter get (){
      return provideAnalytics(this.module, this.contextProvider.get(), this.storageProvider.get(), this.keyProvider.get());
   }

}
