/*
 * Tests the Realm-backed order store against orders written straight into a fresh Realm. One test
 * sends changes through each update call and checks that only the stored order with the matching
 * id changes, and which fields change. The other subscribes to the observed list and checks its
 * filter and its order, and that a later write emits a new list. Orders are seeded with
 * storeOrder, and the changes arrive as unmanaged entities built by incoming.
 */
package app.order3

import app.cache.helper.CompanyRealmHelper
import app.cache.helper.ProductMenuSync
import app.order2.OrderStatusParser
import com.minotra.core.order.Order
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date
import java.util.UUID

/** The order store's status updates on stored orders, and the accepted-orders list it keeps emitting. */
@RunWith(RobolectricTestRunner::class)
class RealmOrderRepositoryTest {

    /**
     * A random name gives each test instance its own Realm file, so orders from one test never
     * show in another.
     */
    private val config = RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build()
    private val parser = OrderStatusParser()
    private val store = RealmOrderRepository(config, OrderPersister(CompanyRealmHelper(), ProductMenuSync(), parser), parser)

    private fun storeOrder(number: Int, created: Long, accepted: Boolean = true) {
        Realm.getInstance(config).use { realm ->
            realm.executeTransaction {
                it.createObject(OrderEntity::class.java).apply {
                    sequenceNumber = number
                    orderId = number.toString()
                    status = "onyo.order.pos-received"
                    creationDatetime = Date(created)
                    // The accepted time is set one second after creation; accepted = false leaves
                    // it null, and the observed list then leaves that order out.
                    posAcceptedDatetime = if (accepted) Date(created + 1000) else null
                }
            }
        }
    }

    private fun incoming(number: Int, status: String, received: Boolean = false): Order = OrderEntity().apply {
        orderId = number.toString()
        this.status = status
        this.received = received
    }

    @Test
    fun statusUpdatesChangeOnlyTheMatchingStoredOrder() {
        storeOrder(1, 1000)
        storeOrder(2, 2000)

        store.insertOrder(incoming(1, "onyo.order.ready"))
        // No order 9 is stored, so this insert is expected to add nothing: findOrder(9) stays null
        // below.
        store.insertOrder(incoming(9, "onyo.order.ready"))
        store.updateOrder(incoming(2, "onyo.order.ready", received = true))
        store.updateOrderStatus(2, 4)
        store.refundOrder(2)

        val first = store.findOrder(1)!!
        assertEquals("onyo.order.ready", first.status)
        assertNotNull(first.readyDatetime)
        assertFalse(first.received)
        assertNull(store.findOrder(9))
        val second = store.findOrder(2)!!
        // Unlike insertOrder above, updateOrder is expected to set the received flag and its time
        // while keeping the stored status.
        assertEquals("onyo.order.pos-received", second.status)
        assertTrue(second.received)
        assertNotNull(second.receivedDatetime)
        assertEquals(4, second.rating)
        assertTrue(second.understood)

        store.restoreOrder(2)
        assertEquals("onyo.order.pos-received", store.findOrder(2)!!.lastOrderStatusUserNotified)
        store.archiveOrder(2)
        assertNull(store.findOrder(2)!!.lastOrderStatusUserNotified)
        assertFalse(store.findOrder(2)!!.understood)

        store.deleteOrder(2)
        // The row is still found after deleteOrder, and the test expects its status to read ready.
        assertEquals("onyo.order.ready", store.findOrder(2)!!.status)
    }

    @Test
    fun observedListHoldsAcceptedOrdersNewestFirstAndFollowsChanges() {
        storeOrder(1, 1000)
        storeOrder(2, 3000)
        storeOrder(3, 5000, accepted = false)

        val observer = store.observeOrders().test()
        observer.awaitCount(1)
        // Order 3 has no accepted time and is left out; order 2 (created at 3000) comes before
        // order 1 (created at 1000).
        assertEquals(listOf("2", "1"), observer.values()[0].map { it.id() })

        storeOrder(4, 4000)
        observer.awaitCount(2)
        // Order 4, created at 4000, is newer than order 2 and heads the second emitted list.
        assertEquals(listOf("4", "2", "1"), observer.values().last().map { it.id() })
        observer.dispose()
    }
}
