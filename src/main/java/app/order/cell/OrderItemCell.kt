/*
 * Order line row whose identity and content checks both use full data-class equality.
 */
package app.order.cell

data class OrderItemCell(
    val name: String,
    val description: String,
    val value: String,
) : OrderCell() {

    override fun isSameItem(other: Any?): Boolean {
        // Any field change fails identity, so DiffUtil treats it as a remove plus insert rather
        // than an in-place update.
        return this == other
    }

    override fun hasSameContent(other: Any?): Boolean {
        return this == other
    }
}
