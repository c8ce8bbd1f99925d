/*
 * A spacer cell: items match by class and contents are always equal.
 */
package app.referral.share

import app.util.isSameClass

object SpacerCell : DiffableCell() {

    override fun areItemsTheSame(other: Any?) = isSameClass(other)

    override fun areContentsTheSame(other: Any?) = true
}
