/*
 * Turns a Throwable from a failed call into a communication response, a typed response or a
 * CommunicationError, and checks a response for an unauthorized-user error. The order variants
 * return the place-order and order-check response types directly.
 */
package communication.response

import com.minotra.core.communication.CommunicationResponse
import com.minotra.sdk.contracts.communication.model.CommunicationError
import com.minotra.sdk.contracts.communication.model.CommunicationOrderCheckResponse
import com.minotra.sdk.contracts.communication.model.CommunicationPlaceOrderResponse

interface ResponseHandler {

    fun getResponse(throwable: Throwable): CommunicationResponse

    /**
     * The caller passes the target class, bounded by CommunicationResponse, and gets that type
     * back.
     */
    fun <T : CommunicationResponse> getResponseAs(throwable: Throwable, type: Class<T>): T

    fun getErrorResponse(throwable: Throwable): CommunicationError

    fun getOrderResponseAs(throwable: Throwable): CommunicationPlaceOrderResponse

    fun getOrderCheckResponseAs(throwable: Throwable): CommunicationOrderCheckResponse

    fun hasUnauthorizedUserError(response: CommunicationResponse): Boolean
}
