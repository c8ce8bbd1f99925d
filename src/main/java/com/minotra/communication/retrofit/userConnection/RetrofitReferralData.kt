/*
 * Pairs an optional referral with its optional list of invites to satisfy
 * CommunicationReferralData.
 */
package com.minotra.communication.retrofit.userConnection

import com.minotra.sdk.contracts.communication.model.CommunicationReferralData

internal data class RetrofitReferralData(
    override val referral: RetrofitReferral?,
    override val invites: List<RetrofitReferralInvite>?,
) : CommunicationReferralData
