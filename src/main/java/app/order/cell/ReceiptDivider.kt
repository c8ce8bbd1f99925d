package app.order.cell

/**
 * A single instance, so identity equality makes every divider the same item with the same content.
 */
internal object ReceiptDivider : OrderCell() {
    override fun areItemsTheSame(other: Any?): Boolean = this == other

    override fun areContentsTheSame(other: Any?): Boolean = this == other
}
