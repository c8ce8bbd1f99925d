/*
 * Gson-decoded terms document with a nullable title and text, returned by all three TermsApi
 * getters.
 */
package com.minotra.communication.retrofit.terms

import com.google.gson.annotations.SerializedName

data class TermsResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("text") val text: String?
)
