/*
 * A singleton diff cell whose item check delegates to isSameClass and whose contents always
 * compare equal.
 */
package app.referral.share

import app.util.isSameClass

object AcceptAllFilter : DiffableCell() {
    override fun areItemsTheSame(other: Any?): Boolean {
        return isSameClass(this, other)
    }

    override fun areContentsTheSame(other: Any?): Boolean {
        return true
    }
}
