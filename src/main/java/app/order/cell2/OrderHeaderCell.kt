/*
 * A header row in the orders list that holds one title; isSameContent, equals and hashCode all
 * compare or hash only that title.
 */
package app.order.cell2

import app.util.isSameClass

class OrderHeaderCell(val title: String) : DiffCell() {

  override fun isSameItem(other: Any?) = isSameClass(this, other)

  override fun isSameContent(other: Any?): Boolean {
    if (this === other) return true
    // An exact class match is required, so a subclass with the same title never counts as equal
    // content.
    if (javaClass != other?.javaClass) return false
    return title == (other as OrderHeaderCell).title
  }

  override fun equals(other: Any?) = this === other || other is OrderHeaderCell && title == other.title

  override fun hashCode(): Int {
    return title.hashCode()
  }

  override fun toString() = "OrderHeaderCell(title=$title)"
}
