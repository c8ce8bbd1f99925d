/*
 * Copies an OrderInput into a request body: type and location are kept as they are, while the
 * payment and each item, extra and order field are wrapped in their Retrofit counterparts, and the
 * getters return these copies.
 */
package com.minotra.communication.retrofit.order

import android.location.Location
import com.minotra.sdk.contracts.model.OrderInput
import com.minotra.sdk.contracts.model.OrderInputExtra
import com.minotra.sdk.contracts.model.OrderInputField
import com.minotra.sdk.contracts.model.OrderInputItem
import com.minotra.sdk.contracts.payment.OrderPayment

class RetrofitCommunicationOrderInput(orderInput: OrderInput) : OrderInput {

    private val orderType: String? = orderInput.type()
    private val payment: RetrofitCommunicationOrderPayment = RetrofitCommunicationOrderPayment(orderInput.payment())
    private val location: Location? = orderInput.location()
    private val items: MutableList<RetrofitCommunicationOrderInputItem>
    private val extras: MutableList<RetrofitCommunicationOrderInputExtra>
    private val orderFields: MutableList<RetrofitOrderInputField>

    /**
     * The lists are filled only here, once, in source order, so later additions to the source's
     * lists are not reflected; an empty source list gives an empty list.
     */
    init {
        items = ArrayList()
        extras = ArrayList()
        orderFields = ArrayList()

        for (item in orderInput.items()) {
            items.add(RetrofitCommunicationOrderInputItem(item))
        }
        for (extra in orderInput.extras()) {
            extras.add(RetrofitCommunicationOrderInputExtra(extra))
        }
        for (orderField in orderInput.orderFields())
            orderFields += RetrofitOrderInputField(orderField)
    }

    /**
     * Returns the internal mutable list typed as a read-only List, so every caller gets the same
     * instance.
     */
    override fun extras(): List<OrderInputExtra> {
        return extras
    }

    override fun items(): List<OrderInputItem> {
        return items
    }

    override fun location(): Location? {
        return location
    }

    override fun orderFields(): List<OrderInputField> {
        return orderFields
    }

    override fun payment(): OrderPayment {
        return payment
    }

    override fun type(): String? {
        return orderType
    }

}
