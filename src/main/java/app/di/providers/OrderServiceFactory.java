/*
 * Supplies an OrderService2 from a RetrofitOrderService drawn from orderServiceProvider on each
 * get(), after ApiModule.bindOrderApi has been called with that same service.
 */
package app.di.providers;

import communication.service.OrderService2;
import com.minotra.communication.retrofit.order.RetrofitOrderService;

public final class OrderServiceFactory implements javax.inject.Provider {
    public final ApiModule module;
    public final javax.inject.Provider<RetrofitOrderService> orderServiceProvider;

    public OrderServiceFactory(ApiModule module2, javax.inject.Provider<RetrofitOrderService> orderServiceProvider2) {
        this.module = module2;
        this.orderServiceProvider = orderServiceProvider2;
    }

    public static OrderServiceFactory create(ApiModule module2, javax.inject.Provider<RetrofitOrderService> orderServiceProvider2) {
        return new OrderServiceFactory(module2, orderServiceProvider2);
    }

    @Override
    public OrderService2 get() {
        return proxyProvideOrderService(this.module, (RetrofitOrderService) this.orderServiceProvider.get());
    }

    public static OrderService2 proxyProvideOrderService(ApiModule instance, RetrofitOrderService orderService) {
        // The binding hands back the service that was passed in.
        instance.bindOrderApi(orderService);
        // The null check and the cast act on the incoming RetrofitOrderService: a null one throws
        // NullPointerException, and one whose runtime class does not implement OrderService2
        // throws ClassCastException on the next line.
        dagger.internal.Preconditions.checkNotNull(orderService);
        return (OrderService2) orderService;
    }
}
