/*
 * Reads paging info, mapping JSON total to totalPages, which may be null, and page to currentPage.
 */
package com.minotra.communication.retrofit.history

import com.google.gson.annotations.SerializedName
import com.minotra.core.history.CommunicationPagination

data class RetrofitCommunicationPagination(
        @SerializedName("total") override val totalPages: Int?,
        @SerializedName("page") override val currentPage: Int) : CommunicationPagination
