/*
 * Maps one history entry from JSON: its type, the event fields read from fields, and a datetime
 * read through the UTC adapter. The company id arrives as text under company, and companyId
 * converts it on each read.
 */
package com.minotra.communication.retrofit.history

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.minotra.communication.retrofit.date.RetrofitCommunicationUTCDateTypeAdapter
import app.history.HistoryEvent
import app.util.parseIntOrDefault
import java.util.Date

data class RetrofitCommunicationHistoryEvent(
        override val type: String?,
        @SerializedName("company") private val companyTextId: String?,
        @SerializedName("fields") override val data: RetrofitCommunicationHistoryEventData?,
        @JsonAdapter(RetrofitCommunicationUTCDateTypeAdapter::class)
        override val datetime: Date?)
    : HistoryEvent {

    override val companyId: Int
        get() = companyTextId.parseIntOrDefault()
}
