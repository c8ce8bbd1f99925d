/*
 * Records of logged analytics entries: named events with an optional Bundle and name-value
 * properties, each with a date and an isExpanded display flag.
 */
package app.analytics

import android.os.Bundle
import java.util.Date

sealed class AnalyticsEvent2 {
    data class FirebaseEvent(
        val date: Date,
        val name: String,
        val bundle: Bundle?,
        val isExpanded: Boolean
    ) : AnalyticsEvent2()

    data class FirebaseProperty(
        val date: Date,
        val name: String,
        val value: String?,
        val isExpanded: Boolean
    ) : AnalyticsEvent2()
}
