package com.minotra.core.history

import app.history.HistoryEvent
import com.minotra.core.communication.CommunicationResponse

interface CommunicationHistoryResponse : CommunicationResponse {
    /**
     * data is never null, unlike pagination, which may be absent.
     */
    val data: List<HistoryEvent>
    val pagination: CommunicationPagination?
}
