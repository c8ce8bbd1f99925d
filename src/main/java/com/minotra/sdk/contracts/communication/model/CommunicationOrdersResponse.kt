package com.minotra.sdk.contracts.communication.model

import com.minotra.core.order.Order

/**
 * A page of the user's orders; null orders when there was nothing to ask.
 */
interface CommunicationOrdersResponse {
    fun orders(): List<Order>?
}
