/*
 * Holds the figures of one history event, including codes, prices and point totals. orderId and
 * totalPrice are extra to the HistoryEventData contract.
 */
package com.minotra.communication.retrofit.history

import com.minotra.core.history.HistoryEventData

data class RetrofitCommunicationHistoryEventData(
        val orderId: Int,
        override val displayCode: String,
        override val payableValue: Double,
        val totalPrice: Double,
        override val totalPoints: Int,
        override val fromPoints: Int,
        override val toPrice: Double,
        override val usedPoints: Int,
        override val balance: Int) : HistoryEventData
