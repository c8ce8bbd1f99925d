/*
 * Order operations over RxJava Singles: checking and placing an OrderInput for a company, fetching
 * one order or a page of orders, and marking an order as received. Check and place take the same
 * two arguments but return different response types.
 */
package communication.service

import com.minotra.core.order.Order
import com.minotra.sdk.contracts.communication.model.CommunicationOrderCheckResponse
import com.minotra.sdk.contracts.communication.model.CommunicationOrdersResponse
import com.minotra.sdk.contracts.communication.model.CommunicationPlaceOrderResponse
import com.minotra.sdk.contracts.model.OrderInput
import io.reactivex.Single

interface OrderService2 {

    fun checkOrder(orderInput: OrderInput, companyId: Int): Single<CommunicationOrderCheckResponse>

    fun placeOrder(orderInput: OrderInput, companyId: Int): Single<CommunicationPlaceOrderResponse>

    fun getOrder(orderId: Int): Single<Order>

    fun getOrdersV2(page: Int): Single<CommunicationOrdersResponse>

    /**
     * Emits an Order for the given id once the mark call succeeds.
     */
    fun markOrderAsReceived(orderId: Int): Single<Order>
}
