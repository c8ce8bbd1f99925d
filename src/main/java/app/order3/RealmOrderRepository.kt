/*
 * Implements the order store on Realm. Each write opens an instance from the configuration, runs
 * one transaction and closes it again. Full saves and bulk replacement go through OrderPersister,
 * while the other writes find one order by sequence number and change a few fields. Reads hand out
 * detached copies, and observation runs on a dedicated looper thread, emitting accepted orders
 * newest first whenever the results change.
 */
package app.order3

import android.os.HandlerThread
import app.order.OrderStore
import app.order2.OrderStatus
import app.order2.OrderStatusParser
import app.util.parseIntOrDefault
import com.minotra.core.order.Order
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmResults
import io.realm.Sort
import java.util.Date

class RealmOrderRepository(
    private val realmConfiguration: RealmConfiguration,
    private val orderHelper: OrderPersister,
    private val statusParser: OrderStatusParser
) :  OrderStore {



    /**
     * use closes the instance even if the block throws, and executeTransaction cancels the changes
     * on an exception, so a failed write leaves the stored data unchanged.
     */
    private fun transaction(block: (Realm) -> Unit) {
        Realm.getInstance(realmConfiguration).use { realm ->
           realm.executeTransaction(block)
        }
    }

    override fun saveOrder(order: Order) {
        transaction { realm ->
            orderHelper.copyOrder(order, realm)
        }
    }

    /**
     * An unknown id changes nothing. A found order is kept, and it is given the ready status text
     * and the current time.
     */
    override fun deleteOrder(id: Int) {
        transaction { realm ->
            this.queryOrder(id, realm)?.apply {
                status = "onyo.order.ready"
                readyDatetime = Date()
            }
        }
    }




    /**
     * Each subscription starts its own HandlerThread, because Realm change listeners need a looper
     * and a Realm instance is confined to the thread that opened it. Subscribing, observing and
     * disposing all run on that one scheduler.
     */
    override fun observeOrders(): Flowable<List<Order>> {
        val handler = HandlerThread("LOOPER_SCHEDULER").apply { start()
        }
        val scheduler = AndroidSchedulers.from(handler.looper)
        return Flowable.create<List<Order>>({ emitter ->
            val realm = Realm.getInstance(realmConfiguration)
            // Only orders with a POS acceptance time are included, sorted by creation time with
            // the newest first.
            val realmOrders = realm.where(OrderEntity::class.java).run {
                isNotNull("posAcceptedDatetime")
                sort("creationDatetime", Sort.DESCENDING)
                findAll()
            }

            // Sends detached copies so downstream code can read them after the instance closes;
            // nothing is sent once the subscriber has cancelled.
            val listener :(RealmResults<OrderEntity>)->Unit= { orders ->
                if (orders.isLoaded && !emitter.isCancelled ) {
                    emitter.onNext(realm.copyFromRealm(orders))
                }
            }

            // Released when the subscriber disposes: listener, realm instance and looper scheduler
            emitter.setDisposable(Disposables.fromAction {
                if (realmOrders.isLoaded) {
                    realmOrders.removeChangeListener(listener)
                }
                realm.close()
                // The looper thread stops last, after the instance it hosts has been closed.
                scheduler.shutdown()
                handler.quitSafely()
            })
            // The current list is sent before the listener is attached, so a subscriber gets data
            // without waiting for a change. LATEST keeps only the newest list when the consumer
            // falls behind.
            emitter.onNext(realm.copyFromRealm(realmOrders))
            realmOrders.addChangeListener(listener)
        }, BackpressureStrategy.LATEST).observeOn(scheduler).subscribeOn(scheduler).unsubscribeOn(scheduler)
    }

    override fun replaceOrders(orders: List<Order>) {
        transaction { realm ->
            orderHelper.copyOrders(realm, orders)
        }
    }

    /**
     * Clears the last notified status and resets the understood flag of the matching order.
     */
    override fun archiveOrder(id: Int) {
        transaction { realm ->
            this.queryOrder(id, realm)?.apply {
                lastOrderStatusUserNotified=null
                understood=false
            }
        }
    }

    /**
     * Records the current status as the last one the user was notified of.
     */
    override fun restoreOrder(id: Int) {
        transaction { realm ->
            this.queryOrder(id, realm)?.apply {
                lastOrderStatusUserNotified=status()
            }
        }
    }

    /**
     * Deletes every object of these five classes in one transaction.
     */
    override fun clearOrders() {
        transaction { realm ->
            realm.delete(LoyaltyPoints::class.java)
            realm.delete(ProductVariant::class.java)
            realm.delete(ProductEntity::class.java)
            realm.delete(OrderItem::class.java)
            realm.delete(OrderEntity::class.java)
        }
    }

    /**
     * Marks the matching order as understood and changes nothing else.
     */
    override fun refundOrder(id: Int) {
        transaction { realm ->
            this.queryOrder(id, realm)?.apply {
                understood = true
            }
        }
    }

    /**
     * The given value is written to the order's rating field.
     */
    override fun updateOrderStatus(id: Int, status: Int) {
        transaction { realm ->
            this.queryOrder(id, realm)?.apply { this.rating = status }
        }
    }

    /**
     * Updates only an order that is already stored; the ready time is stamped only when the new
     * status parses as Ready.
     */
    override fun insertOrder(order: Order) {
        transaction { realm ->
            val orderId = order.id().parseIntOrDefault()
            this.queryOrder(orderId, realm)?.apply {
                status = order.status()
                if (statusParser.parse(order) is OrderStatus.Ready) {
                    readyDatetime = Date()
                }
            }
        }
    }

    /**
     * Copies the received flag and stamps the received time with now, whatever the flag's value.
     */
    override fun updateOrder(order: Order) {
        transaction { realm ->
            val orderId = order.id().parseIntOrDefault()
            this.queryOrder(orderId, realm)?.apply {
                received = order.received()
                receivedDatetime = Date()
            }
        }
    }

    /**
     * Matches on sequenceNumber, the parsed id that OrderPersister writes, and returns the first
     * hit or null.
     */
    private fun queryOrder(id: Int, realm: Realm): OrderEntity? =realm.where(OrderEntity::class.java).run {
        equalTo("sequenceNumber", id);findFirst()
    }


    /**
     * The result is copied out before use closes the instance, since a managed object cannot be
     * read after its Realm closes. A missing id gives null.
     */
    override fun findOrder(id: Int): OrderEntity? {
        return Realm.getInstance(realmConfiguration).use { realm ->
            return@use this.queryOrder(id, realm)?.let { realm.copyFromRealm(it) }
        }
    }
}
