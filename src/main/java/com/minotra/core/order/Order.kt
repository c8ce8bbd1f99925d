/*
 * Read-only contract for an order that brings together company, products, lines, payment, loyalty
 * and error data behind accessor functions. Only numericalId, received and understood return
 * non-null values, so callers must handle null from every other accessor. The empty companion
 * object lets other code attach extension members to Order itself.
 */
package com.minotra.core.order

import app.order.OrderLine
import com.minotra.core.company.Company
import com.minotra.core.payment.Payment
import com.minotra.core.product.Product
import java.util.Date

interface Order {
    /**
     * String identifier, kept separate from the integer numericalId below.
     */
    fun id(): String?
    fun numericalId(): Int
    fun companyName(): String?
    fun companyId(): String?
    fun received(): Boolean
    /**
     * Like received, a plain flag that never returns null.
     */
    fun understood(): Boolean
    /**
     * Full company record; nothing here ties it to companyName or companyId.
     */
    fun company(): Company?
    fun orderError(): OrderError?
    fun orderType(): String?
    fun ownedLoyaltyPoints(): Int?
    fun displayCode(): String?
    fun status(): String?
    fun lastOrderStatusUserNotified(): String?
    fun feedbackRating(): Int?
    fun loyalty(): OrderLoyalty?
    fun receivedDatetime(): Date?
    fun readyDatetime(): Date?
    fun posAcceptedDatetime(): Date?
    fun products(): List<Product>?
    fun creationDatetime(): Date?
    fun preparationTimeMinimum(): Int?
    fun preparationTimeMaximum(): Int?
    fun items(): List<OrderLine>?
    fun payableValue(): Double?
    fun payment(): Payment?
    fun receiptMessage(): String?

    companion object
}
