package com.minotra.core.history

import app.history.HistoryEvent
import com.minotra.core.communication.CommunicationResponse

interface CommunicationHistoryResponse : CommunicationResponse {
    /**
     * data may be absent, like pagination.
     */
    val data: List<HistoryEvent>?
    val pagination: CommunicationPagination?
}
