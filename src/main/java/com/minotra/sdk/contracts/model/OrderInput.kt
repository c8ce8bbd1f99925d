package com.minotra.sdk.contracts.model

import android.location.Location
import com.minotra.sdk.contracts.payment.OrderPayment

/**
 * An order to check or place: its order type, payment, the device location and its lines.
 */
interface OrderInput {
    fun type(): String?
    fun payment(): OrderPayment?
    fun location(): Location?
    fun items(): List<OrderInputItem>
    fun extras(): List<OrderInputExtra>
    fun orderFields(): List<OrderInputField>
}
