/*
 * Matched as the same item through isSameClass; its content changes whenever data class equality
 * on the user list differs.
 */
package app.referral.share

import app.util.isSameClass

data class SuggestedSocialUsersCell(val socialUserData: List<SocialUserData>) : DiffableCell() {

    override fun areItemsTheSame(other: Any?): Boolean {
        return isSameClass(this, other)
    }

    override fun areContentsTheSame(other: Any?): Boolean {
        return this == other
    }
}
