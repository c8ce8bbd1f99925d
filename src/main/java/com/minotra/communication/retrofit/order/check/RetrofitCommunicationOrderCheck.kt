/*
 * Holds the result of an order check behind the OrderCheckResponse contract: the order, extras,
 * recommended products, preparation-time bounds and a warning, each nullable. Only the order can
 * be assigned here, through setOrder. The other fields start null and have no setter in this
 * class. The getters widen the private lists to the contract's element types.
 */
package com.minotra.communication.retrofit.order.check

import com.minotra.communication.retrofit.order.RetrofitOrder
import com.minotra.sdk.contracts.model.OrderCheckResponse

import app.cart.model.Identifiable
import app.order.LabelledValue

class RetrofitCommunicationOrderCheck : OrderCheckResponse {

    private var order: RetrofitOrder? = null

    private var extras: List<RetrofitCommunicationOrderCheckExtra>? = null

    private var recommendedProducts: List<RetrofitRecommendedProduct>? = null

    private var maximumPreparationTime: Int? = null

    private var minimumPreparationTime: Int? = null

    private var warning: String? = null

    fun setOrder(order: RetrofitOrder) {
        this.order = order
    }

    override fun order(): RetrofitOrder? = order

    /**
     * Returning List<RetrofitCommunicationOrderCheckExtra> as List<LabelledValue> compiles without
     * a copy because Kotlin's read-only List is covariant.
     */
    override fun extras(): List<LabelledValue>? = extras

    override fun recommendedProducts(): List<Identifiable>? = recommendedProducts

    override fun maximumPreparationTime(): Int? = maximumPreparationTime

    override fun minimumPreparationTime(): Int? = minimumPreparationTime

    override fun warning(): String? = warning
}
