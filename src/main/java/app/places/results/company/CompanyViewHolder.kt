/*
 * Draws one company row: name, brand image or a vector placeholder, an optional label badge, a tag
 * line, preparation time, open status, an isActive indicator and a wrapping strip of payment
 * icons. bindCompany drives everything and hands preparation time and status to two helpers, each
 * of which sets the visibility of its own views. The payment strip's adapter is created once per
 * holder and only receives new lists on each bind.
 */
package app.places.results.company

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.aggregators.AggregatorsData.Cell.CompanyCell
import app.res.ids.AppColors
import app.res.ids.DrawableIds
import app.res.ids.StringResources2
import app.ui.binding.DetailBinding2
import com.google.android.flexbox.FlexboxLayoutManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import image.loader.ImageLoader
import java.time.format.DateTimeFormatter

class CompanyViewHolder(
    private val binding: DetailBinding2,
    private val onCompanySelected: (CompanyCell) -> Unit,
    private val imageLoader: ImageLoader,
    private val paymentMethodAdapter: PaymentMethodAdapter = PaymentMethodAdapter()
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * FlexboxLayoutManager lets the payment icons wrap onto more lines instead of lying in one
     * scrolling row.
     */
    init {
        binding.companyPaymentMethodsRecyclerView.apply {
            layoutManager = FlexboxLayoutManager(binding.root.context)
            adapter = paymentMethodAdapter
        }
    }

    fun bindCompany(cell: CompanyCell) {
        binding.companyNameTextView.text = cell.simpleCompany.name
        // A null or empty brand skips the loader, and the placeholder is then set directly so a
        // recycled view does not keep an earlier company's image.
        if (!cell.simpleCompany.brand.isNullOrEmpty()) {
            imageLoader.loadResized(
                model = cell.simpleCompany.brand,
                into = binding.companyImageView,
                placeholder = DrawableIds.company_placeholder,
                0
            )
        } else {
            binding.companyImageView.setImageDrawable(VectorDrawableCompat.create(itemView.context.resources, DrawableIds.company_placeholder, null))
        }

        // The listener is replaced on each bind, so a click reports the cell currently bound.
        binding.root.setOnClickListener { onCompanySelected(cell) }

        // The badge needs both a non-empty label and showBrandLogo; otherwise the view is GONE.
        if (!cell.simpleCompany.label.isNullOrEmpty() && cell.showBrandLogo) {
            binding.companyBrandImageView.visibility = View.VISIBLE
            imageLoader.loadResized(
                model = cell.simpleCompany.label,
                into = binding.companyBrandImageView,
                placeholder = AppColors.brand_placeholder,
                0
            )
        } else binding.companyBrandImageView.visibility = View.GONE

        // Joins code, sku and summary and skips any that are null or empty; code and sku each get
        // a trailing space. Example: code "A1", sku null and summary "Promo" give "A1 Promo"; code
        // "A1" alone gives "A1 " with its trailing space.
        val tagText = buildString {
            cell.simpleCompany.code.takeUnless { it.isNullOrEmpty() }?.let { append("$it ") }
            cell.simpleCompany.sku.takeUnless { it.isNullOrEmpty() }?.let { append("$it ") }
            cell.simpleCompany.summary.takeUnless { it.isNullOrEmpty() }?.let { append(it) }

        }
        binding.companyPromotionTextView.apply {
            text = tagText
            // Empty text means all three parts were missing, so the view is GONE.
            visibility = tagText.takeIf { it.isNotEmpty() }?.let { View.VISIBLE } ?: View.GONE
        }

        bindPreparationTime(cell)

        bindOnlineStatus(cell)

        binding.companyLoyaltyImageView.visibility = if (cell.simpleCompany.isActive) View.VISIBLE else View.GONE

        // submitList diffs against the previous list using PaymentMethodDiffCallback.
        paymentMethodAdapter.submitList(cell.paymentMethods)
    }

    private fun bindPreparationTime(cell: CompanyCell) {
        // ReceivingOrders shows a min to max range and hides the blocked label, NoPreparationTime
        // shows only the blocked label, and null hides both.
        when (val prepTime = cell.preparationTime) {
            is CompanyCell.PreparationTime.ReceivingOrders -> {
                binding.apply {
                    companyPreparationTimeTextView.visibility = View.VISIBLE
                    companyBlockedTextView.visibility = View.GONE

                    // The format string receives minTime and then maxTime, in that order.
                    companyPreparationTimeTextView.text = root.context.getString(
                        StringResources2.preparation_time_range,
                        prepTime.minTime,
                        prepTime.maxTime
                    )
                }
            }
            CompanyCell.PreparationTime.NoPreparationTime -> {
                binding.apply {
                    companyPreparationTimeTextView.visibility = View.GONE
                    companyBlockedTextView.visibility = View.VISIBLE
                }
            }
            null -> {
                binding.apply {
                    companyPreparationTimeTextView.visibility = View.GONE
                    companyBlockedTextView.visibility = View.GONE
                }
            }
        }
    }

    private fun bindOnlineStatus(cell: CompanyCell) {
        // Open, Busy and Unavailable show fixed strings and WillOpen shows its opening time.
        // Closed makes the view INVISIBLE, so it keeps its space. Any other status leaves the
        // visibility and text as the previous bind set them.
        when (val status = cell.status) {
            is CompanyCell.CompanyStatus.Open -> {
                binding.companyOnlineStatusTextView.visibility = View.VISIBLE
                binding.companyOnlineStatusTextView.setText(StringResources2.company_open)
            }
            is CompanyCell.CompanyStatus.WillOpen -> {
                binding.companyOnlineStatusTextView.visibility = View.VISIBLE
                // Formats openTime as 24-hour hours and minutes, for example 9:05 in the evening
                // becomes "21:05", and inserts it into company_opens_at.
                val time = status.openTime.format(DateTimeFormatter.ofPattern("HH:mm"))
                val closingWord = binding.root.context.getString(StringResources2.company_opens_at, time)
                binding.companyOnlineStatusTextView.text = closingWord
            }
            is CompanyCell.CompanyStatus.Busy -> {
                binding.companyOnlineStatusTextView.visibility = View.VISIBLE
                binding.companyOnlineStatusTextView.setText(StringResources2.company_busy)
            }
            is CompanyCell.CompanyStatus.Unavailable -> {
                binding.companyOnlineStatusTextView.visibility = View.VISIBLE
                binding.companyOnlineStatusTextView.setText(StringResources2.company_unavailable)
            }
            is CompanyCell.CompanyStatus.Closed -> {
                binding.companyOnlineStatusTextView.visibility = View.INVISIBLE
            }
            else -> { }
        }
    }
}
