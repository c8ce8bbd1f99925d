package app.di.providers2

import com.minotra.core.order.Order
import io.reactivex.Completable

/**
 * Builds, acknowledges and dismisses order notifications.
 */
interface OrderNotificationSource {

    /**
     * Builds the notification data for this order; every caller shows or lists what it gets.
     */
    fun createNotificationData(order: Order, orderIsDelivery: Boolean): NotificationData

    fun markOrderReceived(cardId: Int, favorite: Boolean): Completable

    fun dismissNotification(orderId: Int, orderIsDelivery: Boolean)

    companion object
}
