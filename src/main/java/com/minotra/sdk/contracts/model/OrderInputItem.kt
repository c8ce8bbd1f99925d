package com.minotra.sdk.contracts.model

/**
 * One line of an order to place, with its chosen options as nested items.
 */
interface OrderInputItem {
    fun productId(): Int
    fun quantity(): String?
    fun unitPrice(): String?
    fun unitPoints(): Int?
    fun isRedeem(): Boolean
    fun items(): List<OrderInputItem>
}
