/*
 * Communication response extended with optional orders, group members and social connections from
 * referral-group calls.
 */
package app.referral

import com.minotra.core.communication.CommunicationResponse
import com.minotra.core.order.Order
import com.minotra.core.referral.SocialUser

interface ReferralGroupResponse : CommunicationResponse {
    val orders: List<Order>?

    val socialGroup: List<ReferralMember>?

    val socialConnections: List<SocialUser>?
}
