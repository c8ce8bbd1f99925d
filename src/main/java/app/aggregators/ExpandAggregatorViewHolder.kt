/*
 * Shows one offer as a circular avatar image, loaded from the offer's label as the URL. A
 * placeholder colour and drawable are passed for the image.
 */
package app.aggregators

import androidx.recyclerview.widget.RecyclerView
import app.res.ids.AppColors
import app.res.ids.DrawableIds
import app.schedule.Offer
import app.ui.binding.CircleAvatarBinding
import image.loader.ImageLoader
import image.loader.loadResized

internal class ExpandAggregatorViewHolder(
    private val binding: CircleAvatarBinding,
    private val imageLoader: ImageLoader,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(simpleCompany: Offer) {

        imageLoader.loadResized(
            url = simpleCompany.label,
            view = binding.expandAggregatorImage,
            backgroundColorId = AppColors.placeholder,
            placeholderDrawableId = DrawableIds.placeholder,
        )

    }

}
