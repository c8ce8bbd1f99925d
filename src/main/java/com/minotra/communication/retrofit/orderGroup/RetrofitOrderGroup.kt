/*
 * Shared response of every order-group endpoint, exposed through ReferralGroupResponse. Gson reads
 * social_connections and social_group into the matching properties. Orders has no SerializedName,
 * so its JSON key is its own name. Each list is nullable and stays null when its key is absent.
 */
package com.minotra.communication.retrofit.orderGroup

import com.minotra.communication.retrofit.model.response.RetrofitResponse
import com.minotra.communication.retrofit.order.RetrofitOrder
import com.minotra.communication.retrofit.userConnection.RetrofitSocialUser

import com.google.gson.annotations.SerializedName

import app.referral.ReferralGroupResponse

data class RetrofitOrderGroup(

    override val orders: List<RetrofitOrder>?,

    @SerializedName("social_connections")
    override val socialConnections: List<RetrofitSocialUser>?,

    @SerializedName("social_group")
    override val socialGroup: List<RetrofitSocialGroupUser>?

) : RetrofitResponse(), ReferralGroupResponse
