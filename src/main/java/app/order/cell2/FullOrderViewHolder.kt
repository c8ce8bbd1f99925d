/*
 * Binds one full order cell into an order summary row: message lines, status color, logo, up to
 * three action links and an optional estimated-time bar. Every click is passed on through the
 * constructor callbacks with the bound order data, so the holder keeps no state beyond its
 * binding. bind fills in the text and actions first, then bindEstimatedTime sets up the progress
 * bar. A posted TimeBarColorUpdater then runs after layout and colors the indicator overlay by
 * whether the progress reaches the middle time label.
 */
package app.order.cell2

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.di.providers2.NotificationData
import app.res.ids.AppColors
import app.res.ids.DrawableIds
import app.res.ids.StringResources2
import app.ui.binding.OrderSummaryBinding
import com.minotra.core.company.Company
import image.loader.ImageLoader

class FullOrderViewHolder(
    private val binding: OrderSummaryBinding,
    private val openCompany: (Company) -> Unit,
    private val seeMoreAction: (NotificationData) -> Unit,
    private val helpAction: (NotificationData) -> Unit,
    private val understoodAction: (NotificationData) -> Unit,
    private val receivedAction: (NotificationData) -> Unit,
    private val rateAction: (NotificationData) -> Unit,
    private val imageLoader: ImageLoader,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Shows the estimated-time section only when the order has progress data. Otherwise it hides
     * the section and posts no color updater.
     */
    private fun bindEstimatedTime(
        context: Context,
        orderData: NotificationData,
        itemView: View,
        layout: View,
        overlay: View,
        spinner: ProgressBar,
        titleText: TextView,
        messageText: TextView,
        footerText: TextView,
    ) {
        val orderProgress = orderData.orderProgress
        if (orderProgress != null) {
            layout.isVisible = true
            spinner.max = orderProgress.max
            // The bar animates only when progress increases on API 24 and above. A lower value, or
            // an older device, sets the progress at once.
            if (spinner.progress < orderProgress.progress &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
            ) {
                spinner.setProgress(orderProgress.progress, true)
            } else {
                spinner.progress = orderProgress.progress
            }
            titleText.text = orderProgress.time1Text
            messageText.text = orderProgress.time2Text
            footerText.text = orderProgress.time3Text

            (messageText.layoutParams as ConstraintLayout.LayoutParams).horizontalBias =
                orderProgress.bias

            // Layer 0 of the progress layer list gets the fixed tint and layer 2 gets the order's
            // status color. The cast needs the progress drawable to be a LayerDrawable with at
            // least three layers.
            val drawable = spinner.progressDrawable as LayerDrawable
            drawable.getDrawable(0)
                .setColorFilter(
                    ContextCompat.getColor(context, AppColors.progressTintColor),
                    PorterDuff.Mode.SRC_IN,
                )
            drawable.getDrawable(2).setColorFilter(orderData.statusColor, PorterDuff.Mode.SRC_IN)

            // Posted so it runs after the current layout pass, when the views' left, right and
            // width hold measured values.
            itemView.post(
                TimeBarColorUpdater(
                    spinner,
                    orderData,
                    messageText,
                    overlay,
                    context,
                ),
            )
        } else {
            layout.isVisible = false
        }
    }

    fun bind(
        cell: FullOrderCell,
        bottomVisible: Boolean,
    ) {
        val orderData = cell.orderData
        val order = orderData.order
        val orderMessages = orderData.orderMessages

        binding.bottomView.isVisible = bottomVisible
        binding.firstLineTextView.text = orderMessages.firstLine
        // Optional lines are hidden when null, because a reused row would otherwise keep the
        // previous order's text.
        if (orderMessages.secondLine != null) {
            binding.secondLineTextView.text = orderMessages.secondLine
            binding.secondLineTextView.isVisible = true
        } else {
            binding.secondLineTextView.isVisible = false
        }
        binding.thirdLineTextView.text = orderMessages.thirdLine
        binding.thirdLineTextView.setTextColor(orderData.statusColor)

        if (orderMessages.loyaltyText != null) {
            binding.loyaltyTextView.isVisible = true
            binding.loyaltyTextView.text = orderMessages.loyaltyText
        } else {
            binding.loyaltyTextView.isVisible = false
        }

        // With a company, the first action and the whole row call seeMoreAction, and the logo
        // opens the company. Without one, the first action is hidden and the row calls openCompany
        // only if orderData.company is non-null. The logo click is cleared.
        if (order.company() != null) {
            with(binding.action1TextView) {
                text = binding.root.context.getString(StringResources2.action1Text)
                setOnClickListener {
                    seeMoreAction.invoke(orderData)
                }
                isVisible = true
            }
            itemView.setOnClickListener {
                seeMoreAction.invoke(orderData)
            }
            binding.logoImageView.setOnClickListener { orderData.company?.let(openCompany) }
        } else {
            binding.action1TextView.isVisible = false
            itemView.setOnClickListener {
                orderData.company?.let(openCompany)
            }
            binding.logoImageView.setOnClickListener(null)
        }

        binding.action2TextView.run {
            text = binding.root.context.getString(StringResources2.action2Text)
            setOnClickListener { helpAction.invoke(orderData) }
        }
        val imageUrl = orderData.imageUrl
        imageLoader.loadResized(imageUrl, binding.logoImageView, DrawableIds.placeholderImage, 0)
        // The first matching case sets the third action, in this order: understood, received,
        // rate, then an existing rating shown as text. If none matches, the action is hidden.
        when {
            orderData.isAddUnderstoodAction -> {
                binding.action3TextView.text = binding.root.context.getString(StringResources2.understoodText)
                binding.action3TextView.setOnClickListener { understoodAction.invoke(orderData) }
                binding.action3TextView.setTextColor(ContextCompat.getColor(binding.root.context, AppColors.actionColor))
                binding.action3TextView.isVisible = true
            }
            orderData.isAddReceivedAction -> {
                binding.action3TextView.text = binding.root.context.getString(StringResources2.receivedText)
                // While the cell is being updated, the received action stays visible but grey, and
                // taps do nothing until a rebind with the flag cleared.
                if (cell.isBeingUpdated) {
                    binding.action3TextView.setOnClickListener(UpdatingClickNoOp)
                    binding.action3TextView.setTextColor(ContextCompat.getColor(binding.root.context, AppColors.disabledColor))
                } else {
                    binding.action3TextView.setOnClickListener { receivedAction.invoke(orderData) }
                    binding.action3TextView.setTextColor(ContextCompat.getColor(binding.root.context, AppColors.actionColor))
                }
                binding.action3TextView.isVisible = true
            }
            orderData.isAddRateAction -> {
                binding.action3TextView.text = binding.root.context.getString(StringResources2.rateText)
                binding.action3TextView.setTextColor(ContextCompat.getColor(binding.root.context, AppColors.actionColor))
                binding.action3TextView.setOnClickListener { rateAction.invoke(orderData) }
                binding.action3TextView.isVisible = true
            }
            order.feedbackRating() != null -> {
                val feedbackRating = order.feedbackRating()
                binding.action3TextView.text = binding.root.context.getString(StringResources2.feedbackRatingText, feedbackRating)
                binding.action3TextView.setTextColor(ContextCompat.getColor(binding.root.context, AppColors.actionColor))
                // A no-op listener replaces any listener left from a reused row, so tapping the
                // rating text triggers nothing.
                binding.action3TextView.setOnClickListener(RatingClickNoOp)
                binding.action3TextView.isVisible = true
            }
            else -> {
                binding.action3TextView.isVisible = false
            }
        }
        bindEstimatedTime(
            context = binding.root.context,
            orderData = orderData,
            itemView = itemView,
            layout = binding.orderEstimatedTimeView.root,
            overlay = binding.orderEstimatedTimeView.timeIndicatorView,
            spinner = binding.orderEstimatedTimeView.progressBar,
            titleText = binding.orderEstimatedTimeView.time1TextView,
            messageText = binding.orderEstimatedTimeView.time2TextView,
            footerText = binding.orderEstimatedTimeView.time3TextView,
        )
    }

    /**
     * Colors the overlay from measured pixel positions. For example, with the bar's left at 16,
     * width 200 and progress 30 of 60, position is 16 + 200 × 0.5 = 116. If the label spans 90 to
     * 150, its middle is 120, so the time bar color is used; at progress 36, position is 136 and
     * the status color is used.
     */
    private class TimeBarColorUpdater(
        private val spinner: ProgressBar,
        private val orderData: NotificationData,
        private val messageText: TextView,
        private val overlay: View,
        private val context: Context,
    ) : Runnable {
        override fun run() {
            // Posted only from the non-null branch of bindEstimatedTime, so progress data is
            // expected to be present here.
            val orderProgress = orderData.orderProgress!!
            // Multiplying by 1.0 forces floating division; integer division would turn 30 / 60
            // into 0.
            val position = spinner.left + spinner.width *
                (orderProgress.progress * 1.0 / (orderProgress.max))
            val textMiddle = (messageText.left + messageText.right) / 2.0
            ViewCompat.setBackgroundTintList(
                overlay,
                ColorStateList.valueOf(
                    if (position >= textMiddle) {
                        orderData.statusColor
                    } else {
                        ContextCompat.getColor(context, AppColors.timeBarColor)
                    },
                ),
            )
        }
    }

    /**
     * A stateless listener shared by all rows, so taps on a disabled received action do nothing.
     */
    private object UpdatingClickNoOp : View.OnClickListener {
        override fun onClick(view: View?) {}
    }

    private object RatingClickNoOp : View.OnClickListener {
        override fun onClick(view: View?) {}
    }
}
