/*
 * One social-group member seen as a ReferralMember: a user, an order, a name and a description.
 * All four are nullable and read by Gson from keys equal to the property names.
 */
package com.minotra.communication.retrofit.orderGroup

import com.minotra.communication.retrofit.order.RetrofitOrder
import com.minotra.communication.retrofit.userConnection.RetrofitSocialUser

import com.google.gson.annotations.SerializedName

import app.referral.ReferralMember

data class RetrofitSocialGroupUser(

    @SerializedName("user")
    override val user: RetrofitSocialUser?,

    @SerializedName("order")
    override val order: RetrofitOrder?,

    @SerializedName("name")
    override val name: String?,

    @SerializedName("description")
    override val description: String?

) : ReferralMember
