/*
 * Exposes the product endpoint's parsed data list through the SDK products contract, returning a
 * fresh list copy, or null when data was absent.
 */
package com.minotra.communication.retrofit.product

import com.minotra.communication.retrofit.model.response.RetrofitResponse
import com.minotra.core.product.Product
import com.minotra.sdk.contracts.communication.model.CommunicationProductsResponse

class RetrofitCommunicationProductResponse : RetrofitResponse(), CommunicationProductsResponse {

    private var data: List<RetrofitCommunicationProduct>? = null

    override fun products(): List<Product>? {
        return data?.toMutableList()
    }
}
