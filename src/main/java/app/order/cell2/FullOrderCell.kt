/*
 * A list cell holding one order's notification data and a flag for whether it is being updated.
 * isSameItem needs equal content and an equal update flag. isSameContent only checks that the
 * other cell, full or simple, refers to the same order.
 */
package app.order.cell2

import app.di.providers2.NotificationData
import app.referral.share.SimpleOrderCell

data class FullOrderCell(
    val orderData: NotificationData,
    val isBeingUpdated: Boolean,
) : DiffCell() {
    override fun isSameItem(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FullOrderCell) return false
        if (!orderData.isContentEqual(other.orderData)) return false
        if (isBeingUpdated != other.isBeingUpdated) return false

        return true
    }

    override fun isSameContent(other: Any?): Boolean {
        if (this === other) return true
        when (other) {
            is SimpleOrderCell -> {
                if (!orderData.isSameOrder(other.orderData)) return false
            }
            is FullOrderCell -> {
                if (!orderData.isSameOrder(other.orderData)) return false
            }
            else -> {
                return false
            }
        }
        return true
    }
}
