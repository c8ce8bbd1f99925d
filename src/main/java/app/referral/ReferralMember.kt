package app.referral

import com.minotra.core.order.Order
import com.minotra.core.referral.SocialUser

/** Information of a group member */
interface ReferralMember {
    /**
     * Each member pairs an order with its social user.
     */
    val order: Order?
    val user: SocialUser?
    val name: String?
    val description: String?
}
