/*
 * Binds a loyalty balance card. The header texts depend on the loyalty version, the icon and
 * progress ring take the cell color, and the card shows the point balance with a plural label. An
 * info line covers expiring points or a missing user, and a horizontal list shows redeemable
 * products. The inner LoyaltyAdapter and its layout are built once in the constructor, while bind
 * sets each of these views on every call. Taps on see-more, the ring and the products go to three
 * separate callbacks.
 */
package app.ui.listing.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.catalog.adapter.CompanyData.Cell.LoyaltyBalanceCell
import app.res.ids.PluralResources
import app.res.ids.StringResources
import app.ui.binding.ProgressDetailBinding
import image.loader.ImageLoader
import java.text.SimpleDateFormat
import java.util.Locale

internal class LoyaltySectionViewHolder(
    private val binding: ProgressDetailBinding,
    imageLoader: ImageLoader,
    private val loyaltyAction: () -> Unit,
    private val seeMoreAction: () -> Unit,
    productAction: (productId: Int, isButton: Boolean) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {
    private val adapter: LoyaltyAdapter
    fun bind(data: LoyaltyBalanceCell) {
        binding.iconImage.setColorFilter(data.color)

        if (data.isLoyaltyV2) {
            binding.loyaltyHeaderTextView.text = binding.root.context.getString(StringResources.loyaltyHeaderV2)
            binding.loyaltySeeMoreTextView.text = binding.root.context.getString(StringResources.loyaltySeeMoreV2)
        } else {
            binding.loyaltyHeaderTextView.text = binding.root.context.getString(StringResources.loyaltyHeader)
            binding.loyaltySeeMoreTextView.text = binding.root.context.getString(StringResources.loyaltySeeMore)
        }

        binding.loyaltySeeMoreTextView.setOnClickListener { seeMoreAction() }
        binding.progressView.progress = data.nextRedeemPercent
        binding.progressView.setFinishedStrokeColor(data.color)
        binding.loyaltyBalanceTextView.text = data.pointsBalance.toString()
        // The quantity only picks the plural form under the locale's rules; the label gets no
        // format arguments, so the number itself is shown by the balance text above.
        binding.loyaltyWidgetLabelTextView.text =
            binding.root.context.resources.getQuantityString(
                PluralResources.loyaltyWidgetLabel,
                data.pointsBalance
            )

        binding.progressView.setOnClickListener { loyaltyAction() }

        if (data.hasUser) {
            val expiringPoints = data.expiringPoints
            if (expiringPoints != null) {
                val count = expiringPoints.points
                // With Locale.ROOT the dd/MM/yyyy output does not change with the device locale.
                val parse =
                    SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(expiringPoints.date)

                // count is passed twice: once to pick the plural form and once as the first format
                // argument, followed by the formatted date as the second.
                binding.loyaltyInfoTextView.text =
                    binding.root.context.resources.getQuantityString(
                        PluralResources.loyaltyExpiringPoints,
                        count,
                        count,
                        parse
                    )
            } else {
                // The info text is cleared explicitly, so a recycled card does not keep the expiry
                // text from its previous cell.
                binding.loyaltyInfoTextView.text = ""
            }
        } else {
            binding.loyaltyInfoTextView.setText(StringResources.loyaltyNoUserInfo)
        }

        // The product list is submitted last, and the adapter diffs it against the list the holder
        // showed before.
        adapter.submitList(data.products)
    }

    init {
        binding.loyaltyRecyclerView.layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        adapter = LoyaltyAdapter(imageLoader, productAction)
        binding.loyaltyRecyclerView.adapter = adapter
        binding.loyaltyRecyclerView.isNestedScrollingEnabled = false
    }
}
