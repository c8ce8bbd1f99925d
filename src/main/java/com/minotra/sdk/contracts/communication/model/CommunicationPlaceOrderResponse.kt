/*
 * Declares a place-order response carrying a placed order and an order error, each nullable.
 */
package com.minotra.sdk.contracts.communication.model

import com.minotra.core.communication.CommunicationResponse
import com.minotra.core.order.Order
import com.minotra.core.order.OrderError

interface CommunicationPlaceOrderResponse : CommunicationResponse {
    fun order(): Order?
    fun orderError(): OrderError?
}
