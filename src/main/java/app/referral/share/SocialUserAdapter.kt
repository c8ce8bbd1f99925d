/*
 * A list adapter for social user rows: SocialUserDiffCallback diffs the items, and every row
 * inflates a ProgressPanelBinding and gets the same inviteUser callback.
 */
package app.referral.share

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ProgressPanelBinding
import com.minotra.core.referral.SocialUser

class SocialUserAdapter(val inviteUser: (SocialUser) -> Unit) :
    ListAdapter<SocialUserData, RecyclerView.ViewHolder>(SocialUserDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds only SocialUserViewHolder, whatever the
        // viewType.
        val socialUserViewHolder = holder as SocialUserViewHolder
        val socialUser = getItem(position)

        socialUserViewHolder.bind(socialUser)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ProgressPanelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return SocialUserViewHolder(binding, inviteUser)
    }
}
