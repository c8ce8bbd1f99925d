/*
 * RecyclerView row that shows a label, shows the badge only for invite rows and runs the given
 * action on a tap anywhere in the row.
 */
package app.mgm

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ProfileItemBinding

class MgmViewHolder(
    private val binding: ProfileItemBinding,
    private val mgmAction: () -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(label: String, isInvite: Boolean) {
        binding.mgmTextView.text = label
        binding.mgmBadge.visibility = if (isInvite) View.VISIBLE else View.GONE
        binding.root.setOnClickListener { mgmAction() }
    }
}
