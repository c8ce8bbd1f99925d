/*
 * Wraps each analytics entry as a list cell and supplies the equality checks that
 * AnalyticsDiffCallback delegates to.
 */
package app.analytics.debug

import app.analytics.AnalyticsEvent2

sealed class AnalyticsCell {
    abstract fun isSameContent(other: Any?): Boolean
    abstract fun isSameItem(other: Any?): Boolean

    data class EventCell(
        val event: AnalyticsEvent2.FirebaseEvent
    ) : AnalyticsCell() {
        override fun isSameContent(other: Any?): Boolean {
            return this == other
        }

        /**
         * Item identity uses full data-class equality, including the wrapped isExpanded flag, so a
         * toggled cell counts as a different item, not the same item with changed content.
         */
        override fun isSameItem(other: Any?): Boolean {
            return this == other
        }
    }

    data class PropertyCell(
        val property: AnalyticsEvent2.FirebaseProperty
    ) : AnalyticsCell() {
        override fun isSameContent(other: Any?): Boolean {
            return this == other
        }

        override fun isSameItem(other: Any?): Boolean {
            return this == other
        }
    }
}
