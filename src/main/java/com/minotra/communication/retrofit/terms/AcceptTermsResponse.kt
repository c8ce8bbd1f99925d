/*
 * Gson-decoded body of the accept-terms reply; the timestamp stays a nullable raw string.
 */
package com.minotra.communication.retrofit.terms

import com.google.gson.annotations.SerializedName

data class AcceptTermsResponse(
    @SerializedName("acceptedTermsDatetime") val acceptedTermsDatetime: String?
)
