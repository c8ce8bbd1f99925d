/*
 * Search response extending RetrofitResponse that holds the matched users and the referral data
 * read from the referral_data key; either may be null.
 */
package com.minotra.communication.retrofit.userConnection

import com.minotra.communication.retrofit.model.response.RetrofitResponse
import communication.referral.ReferralResponse
import com.google.gson.annotations.SerializedName

internal data class RetrofitUserConnectionSearch(
    @SerializedName("referral_data")
    override val referralData: RetrofitReferralData?,
    override val users: List<RetrofitSocialUser>?,
) : RetrofitResponse(), ReferralResponse
