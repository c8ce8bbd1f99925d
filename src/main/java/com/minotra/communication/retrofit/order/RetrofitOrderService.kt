/*
 * Implements OrderService2 over Retrofit. Each call builds a fresh Gson from
 * getBaseRetrofitOrderBuilder, asks the factory for a Retrofit instance that uses it, creates the
 * endpoint proxy and calls one endpoint, so nothing is cached between calls. Check and place
 * results are wrapped with a status of 200, and the other Single methods pass the parsed body
 * through unchanged.
 */
package com.minotra.communication.retrofit.order

import communication.service.OrderService2
import app.util.Result
import com.google.gson.GsonBuilder
import com.minotra.communication.retrofit.order.check.RetrofitCommunicationOrderCheck
import com.minotra.communication.retrofit.order.check.RetrofitCommunicationOrderCheckDeserializer
import com.minotra.communication.retrofit.order.check.RetrofitCommunicationOrderCheckResponse
import com.minotra.communication.retrofit.product.RetrofitCommunicationProduct
import com.minotra.communication.retrofit.product.RetrofitOrderCheckProductDeserializer
import com.minotra.communication.retrofit.service.RetrofitServiceFactory
import com.minotra.core.order.Order
import com.minotra.sdk.contracts.communication.model.CommunicationOrderCheckResponse
import com.minotra.sdk.contracts.communication.model.CommunicationOrdersResponse
import com.minotra.sdk.contracts.communication.model.CommunicationPlaceOrderResponse
import com.minotra.sdk.contracts.model.OrderInput
import io.reactivex.Single

class RetrofitOrderService (private val retrofitServiceFactory: RetrofitServiceFactory): OrderService2 {

    companion object {
        /**
         * Gson applies this SimpleDateFormat pattern to the Date values it reads and writes
         * through the builder below.
         */
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSZZZZZ"
    }

    /**
     * Registers custom adapters for orders, order input, checks and products, so each of these
     * types goes through its adapter wherever it appears in a request or response.
     */
    private fun getBaseRetrofitOrderBuilder(): GsonBuilder {
        val gsonBuilder =
            GsonBuilder()
                .registerTypeAdapter(
                    RetrofitOrder::class.java,
                    RetrofitCommunicationOrderDeserializer()
                )
        gsonBuilder.registerTypeAdapter(
            RetrofitCommunicationOrderInput::class.java,
            RetrofitCommunicationOrderInputTypeAdapter()
        )
        gsonBuilder.registerTypeAdapter(
            RetrofitCommunicationOrderCheck::class.java,
            RetrofitCommunicationOrderCheckDeserializer()
        )
        gsonBuilder.registerTypeAdapter(
            RetrofitCommunicationProduct::class.java,
            RetrofitOrderCheckProductDeserializer()
        )

        gsonBuilder.setDateFormat(DATE_FORMAT)

        return gsonBuilder
    }

    /**
     * The input is wrapped as RetrofitCommunicationOrderInput, so Gson serializes it with the
     * input type adapter registered above.
     */
    override fun checkOrder(
        orderInput: OrderInput,
        companyId: Int
    ): Single<CommunicationOrderCheckResponse> {
        return retrofitServiceFactory.getRetrofit(getBaseRetrofitOrderBuilder().create())
            .create(RetrofitCommunicationOrderEndpointInterface::class.java)
            .checkOrder(companyId, RetrofitCommunicationOrderInput(orderInput))
            .map { check: RetrofitCommunicationOrderCheck? ->
                RetrofitCommunicationOrderCheckResponse(
                    check!!,
                    200
                )
            }
    }

    override fun getOrder(orderId: Int): Single<Order> {
        // The identity map only widens the emitted RetrofitOrder to Order for the declared return
        // type.
        return retrofitServiceFactory.getRetrofit(getBaseRetrofitOrderBuilder().create())
            .create(RetrofitCommunicationOrderEndpointInterface::class.java)
            .getOrder(orderId)
            .map { order -> order }
    }

    /**
     * Not part of OrderService2; the factory's apiCall runs the suspend request and produces the
     * Result.
     */
    suspend fun getOrderCoroutine(orderId: Int): Result<RetrofitOrder> {
        return retrofitServiceFactory.apiCall {
            retrofitServiceFactory
                .getRetrofit(getBaseRetrofitOrderBuilder().create())
                .create(RetrofitCommunicationOrderEndpointInterface::class.java)
                .getOrderCoroutine(orderId)
        }
    }

    override fun getOrdersV2(page: Int): Single<CommunicationOrdersResponse> {
        return retrofitServiceFactory.getRetrofit(getBaseRetrofitOrderBuilder().create())
            .create(RetrofitCommunicationOrderEndpointInterface::class.java)
            .getOrdersV2(page)
            .map { orders -> orders }
    }

    /**
     * Always sends received set to true in a PATCH to the order, and the Single carries the order
     * returned in the response.
     */
    override fun markOrderAsReceived(orderId: Int): Single<Order> {
        return retrofitServiceFactory.getRetrofit(getBaseRetrofitOrderBuilder().create())
            .create(RetrofitCommunicationOrderEndpointInterface::class.java)
            .patchOrder(orderId, RetrofitOrderReceived(true))
            .map { order -> order }
    }

    override fun placeOrder(
        orderInput: OrderInput,
        companyId: Int
    ): Single<CommunicationPlaceOrderResponse> {
        return retrofitServiceFactory.getRetrofit(getBaseRetrofitOrderBuilder().create())
            .create(RetrofitCommunicationOrderEndpointInterface::class.java)
            .placeOrder(companyId, RetrofitCommunicationOrderInput(orderInput))
            .map { check: RetrofitOrder? ->
                RetrofitCommunicationPlaceOrderResponse(
                    check!!,
                    200
                )
            }
    }
}
