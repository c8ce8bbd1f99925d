/*
 * One invite as a ReferralReward: customer, referral value, expiration and the used flag come
 * through the interface, while code and value are extra fields.
 */
package com.minotra.communication.retrofit.userConnection

import referral.reward.ReferralReward
import java.util.Date

internal data class RetrofitReferralInvite(
    override val customer: RetrofitCustomer?,
    val code: String?,
    val value: Double?,
    override val referralValue: Double?,
    override val expiration: Date?,
    override val used: Boolean?,
) : ReferralReward
