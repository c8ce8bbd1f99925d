package com.minotra.communication.retrofit.paymet

import com.minotra.communication.retrofit.model.response.RetrofitResponse
import com.minotra.sdk.contracts.payment.CommunicationGatewayResponse
import okhttp3.Headers
import retrofit2.Response
import okhttp3.ResponseBody as c0
import timber.log.Timber
import java.io.IOException

/**
 * Response of a payment gateway call, built from a Retrofit [Response].
 * @property headers the response headers, by default those of the given response
 * The payload is the error body when present, otherwise the body.
 * */
class RetrofitCommunicationGatewayResponse(completeResponseBody: Response<*>, private val headers: Headers = completeResponseBody.headers()) : RetrofitResponse(completeResponseBody.code()), CommunicationGatewayResponse {

    private var body: String? = null
    private var errorResponse: String? = null

    /**
     * Both bodies are read once here. A failed read is caught and leaves its field null, so
     * construction never throws IOException or OutOfMemoryError.
     */
    init {
        try {
            body = (completeResponseBody.body() as? c0)?.string()
            errorResponse = completeResponseBody.errorBody()?.string()
        } catch (e: IOException) {
            Timber.e(e)
        } catch (e: OutOfMemoryError) {
            Timber.e(e)
        }
    }

    /**
     * When a header name repeats, only one of its values survives in the map.
     */
    override fun headers(): Map<String, String> = headers.toMap()

    /**
     * Error body wins; null when neither body was read.
     */
    override fun payload(): String? = errorResponse ?: body

    override fun statusCode(): Int = responseCode
}
