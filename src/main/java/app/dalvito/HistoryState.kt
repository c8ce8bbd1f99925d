/*
 * Mutable screen model that HistoryListModel fills and the view reads: the row list, which of four
 * screen states to show, and whether another page can be requested.
 */
package app.dalvito

import java.util.Date

class HistoryState {

    val items: MutableList<HistoryItem> = mutableListOf()
    /**
     * Stays LOADING until clear2 first runs.
     */
    var screenState: ScreenState = ScreenState.LOADING
    var hasMore = false

    /**
     * Type and datetime are fixed at creation; the other fields are set per type by
     * HistoryListModel.showItems and stay at zero or NONE when a type does not use them.
     */
    data class HistoryItem(
            val type: ItemType,
            val datetime: Date?,
            var displayCode: String? = null,
            var companyName: String? = null,
            var valueType: ValueType = ValueType.NONE,
            var price: Double = 0.0,
            var points: Int = 0,
            var balance: Int = 0,
            var toPrice: Double = 0.0
    ) {

        override fun toString(): String {
            return "Item(type=$type, datetime=$datetime, displayCode=$displayCode, companyName=$companyName" +
                    ", valueType=$valueType, price=$price, points=$points, balance=$balance, toPrice=$toPrice)"
        }

        // The same values in call form, as HistoryItemViewHolder reads them.
        fun type() = type
        fun datetime() = datetime
        fun displayCode() = displayCode
        fun companyName() = companyName
        fun valueType() = valueType
        fun price() = price
        fun points() = points
        fun balance() = balance
        fun toPrice() = toPrice

        enum class ItemType {
            ORDER,
            REDEEM,
            ORDER_CANCELED,
            REDEEM_CANCELED,
            POINTS_CLAIMED,
            POINTS_RECEIVED,
            FEEDBACK,
            BONUS,
            REWARD_UPDATED,
            POINTS_EXPIRED,
        }

        /**
         * Tells which of price and points a row carries: POINTS_PRICE rows have both set, PRICE
         * only price, POINTS only points, NONE neither.
         */
        enum class ValueType {
            POINTS,
            POINTS_PRICE,
            PRICE,
            NONE,
        }
    }

    enum class ScreenState {
        EMPTY_STATE,
        LIST,
        LOADING,
        OPS_SCREEN,
    }
}
