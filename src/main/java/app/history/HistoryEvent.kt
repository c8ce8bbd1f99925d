/*
 * One history entry: optional timestamp and type, owning company id, and event data.
 */
package app.history

import com.minotra.core.history.HistoryEventData
import java.util.Date

interface HistoryEvent {

    val datetime: Date?

    val type: String?

    /** Company id */
    val companyId: Int

    val data: HistoryEventData?

}
