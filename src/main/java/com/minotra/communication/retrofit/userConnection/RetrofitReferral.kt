/*
 * Referral holding the code and referral value for the interface, plus separate expiration and
 * value fields.
 */
package com.minotra.communication.retrofit.userConnection

import com.minotra.core.referral.Referral
import java.util.Date

internal data class RetrofitReferral(
    override val code: String?,
    val expiration: Date?,
    val value: Double?,
    override val referralValue: Double?,
) : Referral
