/*
 * Builds the tracker on an AnalyticsLogger that wraps the Robolectric application's
 * FirebaseAnalytics instance. After each tracker call it checks what the logger recorded in its
 * events list. For an order that is a name plus bundle strings, for a failed sign-in it is no
 * bundle, and on sign-out it is cleared properties.
 */
package app.analytics

import app.order3.OrderEntity
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** What the tracker the app is given records for a placed order, a failed sign-in and a sign-out. */
@RunWith(RobolectricTestRunner::class)
class FirebaseAnalyticsFacadeTest {

    /**
     * The logger is kept as its own field so the tests can read its events, while the tracker is
     * used only through the AnalyticsTracker interface.
     */
    private val logger = AnalyticsLogger(FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()))
    private val tracker: AnalyticsTracker = FirebaseAnalyticsFacade(logger)

    @Test
    fun placedOrderIsSentWithItsNumberStatusAndType() {
        tracker.trackOrderPlaced(OrderEntity().apply {
            sequenceNumber = 42
            status = "onyo.order.pos-received"
            orderType = "DELIVERY"
        })

        // single() fails unless exactly one event was recorded, so placing one order must log
        // exactly one event.
        val event = logger.events.single() as AnalyticsEvent2.FirebaseEvent
        assertEquals("Cart_Checkout_Opened", event.name)
        assertEquals("42", event.bundle!!.getString("orderId"))
        assertEquals("onyo.order.pos-received", event.bundle!!.getString("orderStatus"))
        assertEquals("DELIVERY", event.bundle!!.getString("content_type"))
        // No payment: the card brand stays unset rather than the text "null".
        assertNull(event.bundle!!.getString("cardBrand"))
    }

    @Test
    fun failedSignInIsSentWithoutParameters() {
        tracker.trackSignInFailure()

        val event = logger.events.single() as AnalyticsEvent2.FirebaseEvent
        assertEquals("Sign_In_Error", event.name)
        assertNull(event.bundle)
    }

    @Test
    fun signOutClearsTheUserIdEmailAndName() {
        tracker.setUserProperties(null)

        // The cast fails if sign-out records anything other than properties, and the order of the
        // three names is checked as well.
        val cleared = logger.events.map { it as AnalyticsEvent2.FirebaseProperty }
        assertEquals(listOf("userId", "email", "name"), cleared.map { it.name })
        assertEquals(listOf(null, null, null), cleared.map { it.value })
    }
}
