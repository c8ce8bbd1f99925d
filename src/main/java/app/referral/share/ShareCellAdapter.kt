/*
 * Shows share list cells as either company rows or user rows. The view type picked per item
 * chooses the holder created in onCreateViewHolder, and onBindViewHolder casts to that holder.
 * ShareCellDiffCallback decides which rows change when a new list is submitted.
 */
package app.referral.share

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageTextBinding2
import app.ui.binding.FourTextItemBinding
import image.loader.ImageLoader
import app.referral.share.BottomData.ShareData

class ShareCellAdapter(private val imageLoader: ImageLoader) : ListAdapter<ShareData.ShareListCell, RecyclerView.ViewHolder>(
    ShareCellDiffCallback()
) {

    // View types: 0 for company cells, 1 for user cells
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ShareData.ShareListCell.CompanyCell -> 0
        is ShareData.ShareListCell.UserCell -> 1
    }

    /**
     * The casts depend on getItemViewType returning 0 for company cells and 1 for user cells; if
     * those ever disagree, the cast throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is ShareData.ShareListCell.CompanyCell -> with(holder as ShareCompanyViewHolder) { bind(item) }
            is ShareData.ShareListCell.UserCell -> with(holder as ShareUserViewHolder) { bind(item) }
        }
    }

    /**
     * Any viewType other than 0 falls into the user branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> {
            // attachToRoot is false because RecyclerView adds the holder's view to the parent
            // itself.
            val binding = ImageTextBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
            ShareCompanyViewHolder(binding, imageLoader)
        }
        else -> {
            val binding = FourTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ShareUserViewHolder(binding)
        }
    }

}
