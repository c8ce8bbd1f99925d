/*
 * Telephone code request body; isAutomaticValidation defaults to true, sent as
 * is_automatic_validation.
 */
package com.minotra.communication.retrofit.coupon

import com.google.gson.annotations.SerializedName

data class RetrofitGenerateCode(
    val telephone: String,
    @SerializedName("is_automatic_validation") val isAutomaticValidation: Boolean = true
)
