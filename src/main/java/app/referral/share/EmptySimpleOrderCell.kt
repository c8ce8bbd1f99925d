/*
 * Separator-only cell: contents match by data-class equality of showSeparator, and item identity
 * is delegated to isSameClass.
 */
package app.referral.share

import app.util.isSameClass

data class EmptySimpleOrderCell(val showSeparator: Boolean) : DiffableCell() {
    override fun areContentsTheSame(other: Any?): Boolean = this == other

    override fun areItemsTheSame(other: Any?): Boolean = this.isSameClass(other)
}
