package com.minotra.sdk.contracts.communication.model

import com.minotra.core.referral.Referral
import referral.reward.ReferralReward

/**
 * The user's own referral code and the invites made with it; either may be absent.
 */
interface CommunicationReferralData {
    val referral: Referral?
    val invites: List<ReferralReward>?
}
