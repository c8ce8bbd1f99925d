/*
 * One page of history from the endpoint: pagination info plus the event list, either of which may
 * be null.
 */
package com.minotra.communication.retrofit.history

import com.minotra.communication.retrofit.model.response.RetrofitResponse
import com.minotra.core.history.CommunicationHistoryResponse

internal data class RetrofitCommunicationHistoryResponse(
        override val pagination: RetrofitCommunicationPagination?,
        override val data: List<RetrofitCommunicationHistoryEvent>?
) : RetrofitResponse(), CommunicationHistoryResponse
