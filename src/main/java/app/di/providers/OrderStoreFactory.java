/*
 * Wraps DatabaseModule.provideRealmOrderService behind javax.inject.Provider. get() pulls the
 * configuration, the OrderPersister and the OrderStatusParser from their providers on every call
 * and hands them on through the static method, which can also be used directly with a module and
 * the three values.
 */
package app.di.providers;

import app.order.OrderStore;
import app.order2.OrderStatusParser;
import app.order3.OrderPersister;

/**
 * Supplies an OrderStore from the io.realm.RealmConfiguration value, an OrderPersister and an OrderStatusParser. The
 * io.realm.RealmConfiguration value is the type ConfigurationFactory produces.
 */
public final class OrderStoreFactory implements javax.inject.Provider {
    public final javax.inject.Provider<io.realm.RealmConfiguration> configurationProvider;
    public final DatabaseModule module;
    public final javax.inject.Provider<OrderPersister> orderPersisterProvider;
    public final javax.inject.Provider<OrderStatusParser> orderStatusParserProvider;

    /**
     * Each provider parameter carries a distinct type argument, so swapping two of them here or in
     * create does not compile.
     */
    public OrderStoreFactory(DatabaseModule module2, javax.inject.Provider<io.realm.RealmConfiguration> configurationProvider2, javax.inject.Provider<OrderPersister> orderPersisterProvider2, javax.inject.Provider<OrderStatusParser> orderStatusParserProvider2) {
        this.module = module2;
        this.configurationProvider = configurationProvider2;
        this.orderPersisterProvider = orderPersisterProvider2;
        this.orderStatusParserProvider = orderStatusParserProvider2;
    }

    public static OrderStoreFactory create(DatabaseModule module2, javax.inject.Provider<io.realm.RealmConfiguration> configurationProvider2, javax.inject.Provider<OrderPersister> orderPersisterProvider2, javax.inject.Provider<OrderStatusParser> orderStatusParserProvider2) {
        return new OrderStoreFactory(module2, configurationProvider2, orderPersisterProvider2, orderStatusParserProvider2);
    }

    @Override
    public OrderStore get() {
        // Left-to-right evaluation queries the configuration provider first, then OrderPersister,
        // then OrderStatusParser; an exception from one leaves the rest unqueried.
        return proxyProvideOrderStore(this.module, (io.realm.RealmConfiguration) this.configurationProvider.get(), (OrderPersister) this.orderPersisterProvider.get(), (OrderStatusParser) this.orderStatusParserProvider.get());
    }

    public static OrderStore proxyProvideOrderStore(DatabaseModule instance, io.realm.RealmConfiguration realmConfiguration, OrderPersister orderHelper, OrderStatusParser orderStatusParser) {
        // The three values reach the module in the same order; a null OrderStore throws
        // NullPointerException on the next line instead of being returned.
        OrderStore realmOrderService = instance.provideRealmOrderService(realmConfiguration, orderHelper, orderStatusParser);
        dagger.internal.Preconditions.checkNotNull(realmOrderService);
        return realmOrderService;
    }
}
