/*
 * Content always compares equal, so once matched through isSameClass the diff never marks this row
 * changed.
 */
package app.referral.share

import app.util.isSameClass

object InviteUsersCell : DiffableCell() {

    override fun areItemsTheSame(other: Any?): Boolean {
        return isSameClass(this, other)
    }

    override fun areContentsTheSame(other: Any?): Boolean {
        return true
    }
}
