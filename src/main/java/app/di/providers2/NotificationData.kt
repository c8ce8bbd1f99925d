/*
 * Holds everything needed to show one order notification, as createNotificationData assembles it.
 * Its identity is the order: equals, hashCode and isSameOrder compare orderId alone, so a set or
 * map keeps one entry per order, while isContentEqual tells whether what is displayed changed.
 * toString and the is-prefixed getters only expose the stored values.
 */
package app.di.providers2

import android.net.Uri
import app.order2.OrderProgress
import com.minotra.core.company.Company
import com.minotra.core.order.Order

class NotificationData(
    val order: Order,
    val company: Company?,
    val channelId: String,
    val orderId: Int,
    val notificationId: Int,
    val orderIsDelivery: Boolean,
    val autoCancel: Boolean,
    val ongoing: Boolean,
    val onlyAlertOnce: Boolean,
    val addUnderstoodAction: Boolean,
    val addReceivedAction: Boolean,
    val addRateAction: Boolean,
    val sound: Uri,
    val isHighPriority: Boolean,
    val orderProgress: OrderProgress?,
    val imageUrl: String?,
    val statusColor: Int,
    val orderMessages: OrderMessages
    ) {
    // Equality and hash only depend on the order id
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other has a null javaClass and so is unequal.
        if (javaClass != other?.javaClass) return false
        other as NotificationData
        if (orderId != other.orderId) return false
        return true
    }

    override fun hashCode(): Int {
        // Adding a fixed constant keeps distinct order ids on distinct hashes, even when the sum
        // wraps.
        return 2852 + orderId
    }

    /**
     * Gives the same answer as equals.
     */
    fun isSameOrder(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as NotificationData
        return orderId == other.orderId
    }

    /**
     * Compares the display flags, progress, colour and messages; order, company, channelId, sound
     * and imageUrl are left out, so values differing only there count as content-equal.
     * orderMessages uses the field-by-field equals of OrderMessages.
     */
    fun isContentEqual(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as NotificationData
        if (orderId != other.orderId) return false
        if (notificationId != other.notificationId) return false
        if (orderIsDelivery != other.orderIsDelivery) return false
        if (autoCancel != other.autoCancel) return false
        if (ongoing != other.ongoing) return false
        if (onlyAlertOnce != other.onlyAlertOnce) return false
        if (addUnderstoodAction != other.addUnderstoodAction) return false
        if (addReceivedAction != other.addReceivedAction) return false
        if (addRateAction != other.addRateAction) return false
        if (isHighPriority != other.isHighPriority) return false
        // orderProgress may be null on either side; != handles that and otherwise uses
        // OrderProgress's own equals.
        if (orderProgress != other.orderProgress) return false
        if (statusColor != other.statusColor) return false
        if (orderMessages != other.orderMessages) return false
        return true
    }

    override fun toString(): String {
        // The text is labelled OrderData, not NotificationData.
        return "OrderData(order=$order, company=$company, channelId=$channelId, orderId=$orderId, notificationId=$notificationId, orderIsDelivery=$orderIsDelivery, autoCancel=$autoCancel, ongoing=$ongoing, onlyAlertOnce=$onlyAlertOnce, addUnderstoodAction=$addUnderstoodAction, addReceivedAction=$addReceivedAction, addRateAction=$addRateAction, sound=$sound, isHighPriority=$isHighPriority, orderProgress=$orderProgress, imageUrl=$imageUrl, statusColor=$statusColor, orderMessages=$orderMessages)"
    }

    /**
     * Aliases returning the same values as the flags they wrap.
     */
    val isAddUnderstoodAction get() = addUnderstoodAction
    val isAddReceivedAction get() = addReceivedAction
    val isAddRateAction get() = addRateAction
    val isOrderDelivery get() = orderIsDelivery

}
