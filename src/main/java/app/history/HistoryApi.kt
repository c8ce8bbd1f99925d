/*
 * Fetches one page of a user's communication history for a company, as a Single.
 */
package app.history

import com.minotra.core.history.CommunicationHistoryResponse
import io.reactivex.Single

interface HistoryApi {
    fun getUserHistory(companyId: Int, pageId: Int): Single<CommunicationHistoryResponse>
}
