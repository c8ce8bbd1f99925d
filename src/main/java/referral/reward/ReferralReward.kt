package referral.reward

import com.minotra.core.referral.Customer
import java.util.Date

interface ReferralReward {

    /**
     * Every getter may return null, so callers must handle absent values.
     */
    fun getReferralValue(): Double?
    fun getExpiration(): Date?
    fun getCustomer(): Customer?
    fun getUsed(): Boolean?
}
