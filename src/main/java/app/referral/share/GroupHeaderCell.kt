/*
 * Header cell holding a group name and nullable description: contents match when both are equal,
 * and item identity is delegated to isSameClass.
 */
package app.referral.share

import app.util.isSameClass

data class GroupHeaderCell(
        val name: String,
        val description: String?
) : DiffableCell() {
    override fun areContentsTheSame(other: Any?): Boolean = this == other

    override fun areItemsTheSame(other: Any?): Boolean = this.isSameClass(other)
}
