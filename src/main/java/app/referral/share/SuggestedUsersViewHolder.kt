/*
 * Shows a cell's suggested users in a nested horizontal list whose adapter is built once per
 * holder and handed inviteUser for each user's action. Binding only passes the cell's list to that
 * adapter, so a recycled holder keeps its layout manager and adapter.
 */
package app.referral.share

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerBinding
import com.minotra.core.referral.SocialUser
import app.referral.share.SocialUserAdapter as SuggestedUsersAdapter

internal class SuggestedUsersViewHolder(
        binding: RecyclerBinding,
        context: Context,
        inviteUser: (SocialUser) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private val adapter: SuggestedUsersAdapter

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
        )
        adapter = SuggestedUsersAdapter(inviteUser)
        binding.recyclerView.adapter = adapter
    }

    fun bind(cell: SuggestedSocialUsersCell) {
        // Reuses the adapter from init, so binding a new cell only replaces the list it shows.
        adapter.submitList(cell.socialUserData)
    }
}
