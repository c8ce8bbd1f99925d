/*
 * Base for order list cells, each defining its own item and content equality.
 */
package app.order.cell2

sealed class DiffCell {
    abstract fun isSameItem(other: Any?): Boolean
    abstract fun isSameContent(other: Any?): Boolean
}
