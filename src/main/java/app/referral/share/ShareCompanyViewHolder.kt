/*
 * Binds a company row by loading its logo into the image view and setting its name.
 */
package app.referral.share

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageTextBinding2
import image.loader.ImageLoader
import app.res.ids.DrawableIds
import app.referral.share.BottomData.ShareData

class ShareCompanyViewHolder(private val binding: ImageTextBinding2, private val imageLoader: ImageLoader) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ShareData.ShareListCell.CompanyCell) {

        // The company placeholder drawable is passed with the logo URL, along with the last
        // argument 0.
        imageLoader.loadResized(item.logo, binding.shareCompanyImageView, DrawableIds.companyPlaceholder, 0)
        binding.shareCompanyTextView.text = item.name

    }
}
