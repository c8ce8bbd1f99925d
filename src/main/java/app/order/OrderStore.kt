/*
 * Order storage contract covering bulk replace, per-order insert, update, save, status change,
 * lookup, archive, restore, refund and delete, plus a Flowable stream of order lists.
 */
package app.order

import com.minotra.core.order.Order
import io.reactivex.Flowable

interface OrderStore {
    fun replaceOrders(orders: List<Order>)
    fun insertOrder(order: Order)
    fun updateOrder(order: Order)
    fun saveOrder(order: Order)
    fun updateOrderStatus(id: Int, status: Int)
    fun findOrder(id: Int): Order?
    fun archiveOrder(id: Int)
    fun restoreOrder(id: Int)
    fun refundOrder(id: Int)
    fun deleteOrder(id: Int)
    fun clearOrders()
    fun observeOrders(): Flowable<List<Order>>
}
