/*
 * An order cell whose diff identity comes from the order data's own same-order check, and whose
 * content also depends on the social user.
 */
package app.referral.share

import app.di.providers2.NotificationData
import com.minotra.core.referral.SocialUser

data class SimpleOrderCell(val orderData: NotificationData?, val socialUser: SocialUser?) : DiffableCell() {

    override fun areItemsTheSame(other: Any?) =
        when {
            this === other -> true
            other == null || javaClass != other.javaClass -> false
            else -> {
                other as SimpleOrderCell
                // If this cell's orderData is null the check returns null, which is not true, so
                // the result is false unless both references are the same instance.
                orderData?.isSameOrder(other.orderData) == true
            }
        }

    override fun areContentsTheSame(other: Any?) =
        when {
            this === other -> true
            other == null || javaClass != other.javaClass -> false
            else -> {
                other as SimpleOrderCell
                // Contents match only when the order data reports equal content and the social
                // users are equal by equals; a null orderData again gives false.
                orderData?.isContentEqual(other.orderData) == true && socialUser == other.socialUser
            }
        }
}
