/*
 * Groups point counts, balance, prices and a display code, each possibly absent.
 */
package com.minotra.core.history

interface HistoryEventData {
    val totalPoints: Int?
    val usedPoints: Int?
    val balance: Int?
    val payableValue: Double?
    val fromPoints: Int?
    val toPrice: Double?
    val displayCode: String?
}
