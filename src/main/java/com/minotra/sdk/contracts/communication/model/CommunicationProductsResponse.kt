/*
 * Declares a response that carries a product list, null when absent.
 */
package com.minotra.sdk.contracts.communication.model

import com.minotra.core.communication.CommunicationResponse
import com.minotra.core.product.Product

interface CommunicationProductsResponse : CommunicationResponse {
    fun products(): List<Product>?
}
