/*
 * Binds a ValueUserCell into a SummaryCardBinding row. The name and subtitle are always set. When
 * highlighted, the row shows a progress bar and has no row click; otherwise it shows an underlined
 * value text that calls connectUser for the cell's user.
 */
package app.referral.connect

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SummaryCardBinding
import app.util.setUnderline
import com.minotra.core.referral.SocialUser

class StandardRowViewHolder(
    private val binding: SummaryCardBinding,
    private val connectUser: (SocialUser) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(cell: ReferralData.Cell.SocialUserCell.ValueUserCell) {
        binding.standardTitleTextView.text = cell.socialUser.name
        binding.standardSubtitleTextView.text = cell.subtitle

        if (cell.highlighted) {
            binding.standardValueTextView.visibility = View.GONE
            binding.standardImageView.visibility = View.GONE
            binding.standardProgressBar.visibility = View.VISIBLE

            // The value text is GONE here, so a listener left from an earlier bind can't fire
            // while the spinner shows.
            itemView.setOnClickListener(null)
        } else {
            binding.standardValueTextView.visibility = View.VISIBLE
            binding.standardImageView.visibility = View.GONE
            binding.standardProgressBar.visibility = View.GONE

            binding.standardValueTextView.text = cell.value
            binding.standardValueTextView.setUnderline()
            // This is set on every non-highlighted bind, so a recycled holder calls back with the
            // current cell's user, not the previous one.
            binding.standardValueTextView.setOnClickListener { connectUser(cell.socialUser) }
        }
    }
}
