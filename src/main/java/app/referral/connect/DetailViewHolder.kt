/*
 * Fills a recycled row with a title, an optional subtitle and a value whose colour marks it as
 * highlighted (green) or plain (black).
 */
package app.referral.connect

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.referral.connect.ReferralData.Cell.InviteCell as DetailCell
import app.ui.binding.TitleItemBinding

internal class DetailViewHolder(private val binding: TitleItemBinding,
                                private val activityContext: Context) : RecyclerView.ViewHolder(binding.root) {

    fun bind(cell: DetailCell) {
        binding.apply {
            titleTextView.text = cell.title

            // TextUtils.isEmpty is true for null or empty text, so the subtitle is hidden in both
            // cases. Each branch sets visibility, and each colour branch sets a colour, because a
            // recycled holder keeps the last cell's state.
            if (TextUtils.isEmpty(cell.subtitle)) {
                subtitleTextView.visibility = View.GONE
            } else {
                subtitleTextView.visibility = View.VISIBLE
                subtitleTextView.text = cell.subtitle
            }

            valueTextView.text = cell.value

            if (cell.showValueHighlight) {
                valueTextView.setTextColor(ContextCompat.getColor(activityContext, R.color.green_A900))
            } else {
                valueTextView.setTextColor(ContextCompat.getColor(activityContext, R.color.black))
            }
        }

    }
}
