/*
 * Calls the product endpoint through a Retrofit instance that the factory builds anew on each
 * call, and upcasts the response to the SDK contract type; errors pass through the Single
 * unchanged.
 */
package com.minotra.communication.retrofit.product

import com.minotra.communication.retrofit.service.RetrofitServiceFactory
import com.minotra.sdk.contracts.communication.model.CommunicationProductsResponse
import communication.service.ProductService
import io.reactivex.Single

class RetrofitProductService(private val retrofitServiceFactory: RetrofitServiceFactory): ProductService {

    override fun getProductList(companyId: Int, productId: Int): Single<CommunicationProductsResponse> {
        return retrofitServiceFactory.retrofit.create(RetrofitCommunicationProductEndpointInterface::class.java).getProductList(companyId, productId).map { response ->
            response as CommunicationProductsResponse
        }
    }
}
