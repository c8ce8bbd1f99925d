package com.minotra.communication.retrofit.coupon

import com.google.gson.annotations.SerializedName

/**
 * Code validation request body, serialized as validation_code and is_automatic_validation, the
 * latter defaulting to true.
 */
data class RetrofitValidateCode(
    @SerializedName("validation_code") val validationCode: String,
    @SerializedName("is_automatic_validation") val isAutomaticValidation: Boolean = true
)
