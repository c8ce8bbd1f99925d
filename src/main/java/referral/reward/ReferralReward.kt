/*
 * Describes a referral reward whose fields are all nullable, so each may be absent.
 */
package referral.reward

import com.minotra.core.referral.Customer
import java.util.Date

interface ReferralReward {

    val referralValue: Double?
    val expiration: Date?
    val customer: Customer?
    val used: Boolean?
}
