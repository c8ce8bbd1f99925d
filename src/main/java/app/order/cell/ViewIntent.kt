/*
 * Three intent kinds, each carrying an order id. The data classes compare by id.
 * AutomaticRefreshIntent's id is settable, starts at 0 and is compared by hand.
 */
package app.order.cell

sealed class ViewIntent {
    class AutomaticRefreshIntent : ViewIntent() {
        var orderId = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is AutomaticRefreshIntent && orderId == other.orderId
        }

        override fun hashCode(): Int = orderId

        override fun toString(): String = "AutomaticRefresh(orderId=$orderId)"
    }

    data class InitialIntent(val orderId: Int) : ViewIntent() {
        override fun toString(): String = "Initial(orderId=$orderId)"
    }

    data class RefreshIntent(val orderId: Int) : ViewIntent() {
        override fun toString(): String = "Refresh(orderId=$orderId)"
    }
}
