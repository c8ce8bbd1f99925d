/*
 * Sends payment gateway requests through Retrofit. perform builds a client with the given headers
 * and optional certificate, picks the endpoint matching the HttpMethod and wraps each Response in
 * a RetrofitCommunicationGatewayResponse. updatePayment uses the default client to PUT a payment
 * result back.
 */
package com.minotra.communication.retrofit.paymet

import com.minotra.communication.retrofit.service.RetrofitServiceFactory
import com.minotra.sdk.contracts.payment.CommunicationGatewayResponse
import com.minotra.sdk.contracts.payment.HttpMethod
import io.reactivex.Single
import payment.header.PaymentCallHeader as a
import okhttp3.RequestBody
import retrofit2.Response
import okhttp3.ResponseBody as c0

class RetrofitGatewayService(private val retrofitServiceFactory: RetrofitServiceFactory) {

    @Throws(IllegalAccessException::class)
    fun perform(httpMethod: HttpMethod, url: String, headerList: List<a>, body: RequestBody?, certificate: String?, certificatePassword: String?): Single<CommunicationGatewayResponse> {

        // A fresh client and endpoint are built on every call, so each request carries its own
        // headers and certificate.
        val rcgei: RetrofitCommunicationGatewayEndpointInterface = retrofitServiceFactory.getRetrofitForGatewayWithCustomHeaders(headerList, certificate, certificatePassword)
                .create(RetrofitCommunicationGatewayEndpointInterface::class.java)

        // This when is used as an expression and has no else, so adding an HttpMethod value breaks
        // compilation here until it is handled. Head and Get drop the body.
        val single = when (httpMethod) {
            HttpMethod.Head -> rcgei.head(url)
            HttpMethod.Get -> rcgei.get(url)
            HttpMethod.Post -> rcgei.post(url, body)
            HttpMethod.Put -> rcgei.put(url, body)
            HttpMethod.Patch -> rcgei.patch(url, body)
            HttpMethod.Delete -> rcgei.delete(url, body)
        }

        // The wrapper reads the response bodies inside map, on the thread the Single emits on.
        return single.map { RetrofitCommunicationGatewayResponse(it) }
    }

    fun updatePayment(id: Int, paymentResponseInput: RetrofitPaymentResponseInput): Single<Response<c0>> =
            retrofitServiceFactory.getRetrofit()
                    .create(RetrofitCommunicationGatewayEndpointInterface::class.java).paymentResponse(id, paymentResponseInput)
}
