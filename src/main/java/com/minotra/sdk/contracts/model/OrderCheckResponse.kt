package com.minotra.sdk.contracts.model

import app.cart.model.Identifiable
import app.order.LabelledValue
import com.minotra.core.order.Order

/**
 * What the server answers to an order check; every part may be absent.
 */
interface OrderCheckResponse {
    fun order(): Order?
    fun extras(): List<LabelledValue>?
    fun recommendedProducts(): List<Identifiable>?
    fun minimumPreparationTime(): Int?
    fun maximumPreparationTime(): Int?
    fun warning(): String?
}
