/*
 * Base type for order list rows, each defining its own identity and content equality.
 */
package app.order.cell

sealed class OrderCell {

    abstract fun isSameItem(other: Any?): Boolean

    abstract fun hasSameContent(other: Any?): Boolean
}
