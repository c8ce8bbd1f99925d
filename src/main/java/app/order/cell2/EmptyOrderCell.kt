/*
 * The single empty-list cell: always the same item, and the same content only for a cell of the
 * same class.
 */
package app.order.cell2

import app.util.isSameClass

object EmptyOrderCell : DiffCell() {
    override fun isSameItem(other: Any?): Boolean = true

    override fun isSameContent(other: Any?): Boolean = this.isSameClass(other)
}
