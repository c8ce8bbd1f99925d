/*
 * Order summary row whose six strings feed OrderInfoViewHolder.
 */
package app.order.cell

import app.util.isSameClass

data class OrderInfoCell(
    val estimatedTime: String,
    val estimatedTimeText : String,
    val orderNumber: String,
    val orderNumberText: String,
    val orderStatus: String,
    val orderStatusText : String,
) : OrderCell() {

    override fun isSameItem(other: Any?): Boolean {
        // The result is whatever isSameClass returns for this row and the other value.
        return isSameClass(this, other)
    }

    override fun hasSameContent(other: Any?): Boolean {
        // Data-class equality covers all six strings, so any changed string counts as new content.
        return this == other
    }
}
