/*
 * Single divider cell; both comparisons match only this object.
 */
package app.order.cell

internal object ReceiptDivider : OrderCell() {
    override fun isSameItem(other: Any?): Boolean = this == other

    override fun hasSameContent(other: Any?): Boolean = this == other
}
