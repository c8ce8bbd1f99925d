/*
 * Same user id means same row; data class equality, including isBeingUpdated, decides whether that
 * row is rebound.
 */
package app.referral.share

import androidx.recyclerview.widget.DiffUtil

class SocialUserDiffCallback : DiffUtil.ItemCallback<SocialUserData>() {
    override fun areItemsTheSame(oldItem: SocialUserData, newItem: SocialUserData): Boolean {
        return oldItem.socialUser.id == newItem.socialUser.id
    }

    override fun areContentsTheSame(oldItem: SocialUserData, newItem: SocialUserData): Boolean {
        return oldItem == newItem
    }
}
