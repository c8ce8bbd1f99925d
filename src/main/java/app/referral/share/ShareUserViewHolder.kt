/*
 * Fills a row with one or two users, each shown as a name and a subtitle, with the subtitle in the
 * user's colour. The second user is optional.
 */
package app.referral.share

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FourTextItemBinding
import app.referral.share.BottomData.ShareData

class ShareUserViewHolder(private val binding: FourTextItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ShareData.ShareListCell.UserCell) {

        binding.shareUser1TextView.text = item.user1.name
        binding.shareUser1SubtitleTextView.text = item.user1.subtitle
        binding.shareUser1SubtitleTextView.setTextColor(item.user1.color)
        if (item.user2 != null) {
            binding.shareUser2TextView.text = item.user2.name
            binding.shareUser2SubtitleTextView.text = item.user2.subtitle
            binding.shareUser2SubtitleTextView.setTextColor(item.user2.color)
        } else {
            // Both texts are cleared because a recycled view may still show the second user from
            // an earlier row.
            binding.shareUser2TextView.text = ""
            binding.shareUser2SubtitleTextView.text = ""
        }

    }
}
