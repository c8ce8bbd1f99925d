package app.di.providers2

import com.minotra.core.order.Order
import io.reactivex.Completable

/**
 * Builds, acknowledges and dismisses order notifications.
 */
interface OrderNotificationSource {

    /**
     * A null result means no notification is built for this order.
     */
    fun createNotificationData(order: Order, orderIsDelivery: Boolean): NotificationData?

    fun markOrderReceived(cardId: Int, favorite: Boolean): Completable

    fun dismissNotification(orderId: Int, orderIsDelivery: Boolean)

    companion object
}
