/*
 * Binds one order cell into a list row: a header with a social user's name or an order title, a
 * logo, an estimated-time progress strip, a status line and an optional rate button. bind chooses
 * what is visible from whether the cell has a social user and whether its order data exists and
 * has progress. When there is no order data it also clears the click listeners. bindEstimatedTime
 * fills and tints the progress bar and its three time labels, then posts ProgressTintTask to color
 * the overlay from view positions.
 */
package app.referral.share

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.di.providers2.NotificationData
import app.res.ids.AppColors
import app.res.ids.DrawableIds
import app.res.ids.StringResources2
import app.ui.binding.ProfileHeaderBinding
import com.minotra.core.company.Company
import image.loader.ImageLoader

class OrderViewHolder(
    val binding: ProfileHeaderBinding,
    val context: Context,
    val openCompany: (Company) -> Unit,
    val seeMoreAction: (NotificationData) -> Unit,
    val rateAction: (NotificationData) -> Unit,
    val imageLoader: ImageLoader
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(cell: SimpleOrderCell) {
        val orderData = cell.orderData

        // For a social user the order headers are hidden; myOrder2 uses INVISIBLE rather than
        // GONE, so it still takes up its space in the layout.
        if (cell.socialUser != null) {
            binding.simpleSocialUserView.visibility = View.VISIBLE
            binding.simpleSocialUserTextView.text = cell.socialUser.displayName
            binding.myOrder1TextView.visibility = View.GONE
            binding.myOrder2TextView.visibility = View.INVISIBLE
        } else {
            binding.simpleSocialUserView.visibility = View.GONE
            val orderDisplayCode = orderData?.order?.displayCode()
            // Example: a display code of A12 gives the title followed by " (#A12)"; a null or
            // empty code, including when there is no order data, gives the bare title.
            val header =
                if (orderDisplayCode.isNullOrEmpty()) binding.root.context.getString(StringResources2.orderTitle) else
                    binding.root.context.getString(StringResources2.orderTitle) + " (#$orderDisplayCode)"
            binding.myOrder1TextView.text = header
            binding.myOrder2TextView.text = header

            // The same header goes to both texts; myOrder2 shows when progress data exists, and
            // myOrder1 shows when it does not or when there is no order data at all.
            orderData?.let { order ->
                if (order.orderProgress != null) {
                    binding.myOrder1TextView.visibility = View.GONE
                    binding.myOrder2TextView.visibility = View.VISIBLE
                } else {
                    binding.myOrder1TextView.visibility = View.VISIBLE
                    binding.myOrder2TextView.visibility = View.GONE
                }
            } ?: run {
                binding.myOrder1TextView.visibility = View.VISIBLE
                binding.myOrder2TextView.visibility = View.GONE
            }
        }

        // Each view's visibility and listener is set in both branches, because rows are recycled
        // and would otherwise keep the previous cell's state.
        orderData?.let {
            itemView.setOnClickListener { _ ->
                seeMoreAction.invoke(it)
            }
            binding.simpleLogoImageView.setOnClickListener { _ ->
                it.company?.let { company ->
                    openCompany.invoke(company)
                }
            }

            binding.simpleLogoImageView.visibility = View.VISIBLE
            // Shown here, but bindEstimatedTime hides the strip again when the order has no
            // progress.
            binding.simpleOrderEstimatedTimeView.root.visibility = View.VISIBLE

            val url = it.imageUrl
            imageLoader.loadResized(
                url,
                binding.simpleLogoImageView,
                DrawableIds.placeholderLogo,
                0,
            )

            bindEstimatedTime(
                context,
                it,
                itemView,
                binding.simpleOrderEstimatedTimeView.root,
                binding.simpleOrderEstimatedTimeView.timeIndicatorView,
                binding.simpleOrderEstimatedTimeView.progressBar,
                binding.simpleOrderEstimatedTimeView.time1TextView,
                binding.simpleOrderEstimatedTimeView.time2TextView,
                binding.simpleOrderEstimatedTimeView.time3TextView
            )

            if (it.orderProgress == null) {
                binding.simpleStatusTextView.text = it.orderMessages.statusText()
                binding.simpleStatusTextView.setTextColor(it.statusColor)
                binding.simpleStatusTextView.visibility = View.VISIBLE
            } else {
                binding.simpleStatusTextView.visibility = View.GONE
            }

            // Social-user cells never show the rate button, even when the order allows rating.
            if (cell.socialUser == null && it.isAddRateAction) {
                binding.simpleButton.text = context.getString(StringResources2.rateButtonLabel)
                binding.simpleButton.setOnClickListener { _ ->
                    rateAction.invoke(it)
                }
                binding.simpleButton.visibility = View.VISIBLE
            } else {
                binding.simpleButton.visibility = View.GONE
            }
        } ?: run {
            binding.simpleLogoImageView.visibility = View.GONE
            binding.simpleOrderEstimatedTimeView.root.visibility = View.GONE
            binding.simpleButton.visibility = View.GONE

            // Clearing the listeners keeps a recycled row from opening a previous cell's order or
            // company.
            itemView.setOnClickListener(null)
            binding.simpleLogoImageView.setOnClickListener(null)

            binding.simpleStatusTextView.text = context.getString(StringResources2.noOrderStatus)
            binding.simpleStatusTextView.setTextColor(
                ContextCompat.getColor(
                    context,
                    AppColors.noOrderText
                )
            )
            binding.simpleStatusTextView.visibility = View.VISIBLE
        }
    }

    /**
     * Works only on the views passed in and shows the layout only when orderProgress is non-null.
     */
    fun bindEstimatedTime(
        context: Context,
        orderData: NotificationData,
        view: View,
        layout: View,
        overlay: View,
        spinner: ProgressBar,
        time1TextView: TextView,
        time2TextView: TextView,
        time3TextView: TextView
    ) {
        orderData.orderProgress?.let {
            layout.visibility = View.VISIBLE

            // Max is set before progress because ProgressBar clamps progress to max: with an old
            // max of 100, a new progress of 250 out of 300 would be cut to 100.
            spinner.max = it.maxProgress()
            // Animate only when the progress grows, on API 24 and up
            if (spinner.progress < it.currentProgress() && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                spinner.setProgress(it.currentProgress(), true)
            } else {
                spinner.progress = it.currentProgress()
            }

            // After the three labels are filled, the middle label is placed along the bar through
            // its horizontal bias, which needs ConstraintLayout params or the cast throws.
            time1TextView.text = it.time1Text()
            time2TextView.text = it.time2Text()
            time3TextView.text = it.time3Text()

            (time2TextView.layoutParams as ConstraintLayout.LayoutParams).also { layoutParams ->
                layoutParams.horizontalBias = it.time2TextBias()
            }

            // The progress drawable must be a LayerDrawable; layer 0 takes the progressTrack color
            // and layer 2 the status color, both with SRC_IN so each keeps its shape. Layer 1 is
            // left unchanged.
            spinner.progressDrawable.let { drawable ->
                (drawable as LayerDrawable).let { temp ->
                    temp.getDrawable(0).setColorFilter(
                        ContextCompat.getColor(context, AppColors.progressTrack), PorterDuff.Mode.SRC_IN
                    )
                    temp.getDrawable(2)
                        .setColorFilter(orderData.statusColor, PorterDuff.Mode.SRC_IN)
                }
            }

            // Posting moves the position reads in ProgressTintTask out of this bind call to a
            // later pass of the UI thread.
            view.post(ProgressTintTask(spinner, orderData, time2TextView, overlay, context))
        } ?: run {
            layout.visibility = View.GONE
        }
    }

    /**
     * Compares where the filled part of the bar ends with the centre of the middle time label to
     * pick the overlay tint.
     */
    class ProgressTintTask(
        val bar: ProgressBar,
        val orderData: NotificationData,
        val timeText: TextView,
        val overlay: View,
        val context: Context
    ) :
        Runnable {
        override fun run() {
            // Example: bar left 20, width 400, progress 30 of 120 gives 20 + 400 × 0.25 = 120; the
            // × 1.0 keeps 30/120 from truncating to 0. The !! needs orderProgress non-null when
            // the task runs.
            val progressPosition = bar.left + (bar.width * (orderData.orderProgress!!.currentProgress() * 1.0 / orderData.orderProgress!!.maxProgress()))
            val textMiddlePosition = (timeText.left + timeText.right) / 2.0

            // At or past the label centre the overlay takes the status color; before it, it takes
            // the timePassed color.
            var color = if (progressPosition >= textMiddlePosition) {
                orderData.statusColor
            } else {
                ContextCompat.getColor(
                    context,
                    AppColors.timePassed
                )
            }
            androidx.core.view.ViewCompat.setBackgroundTintList(
                overlay,
                ColorStateList.valueOf(color)
            )
        }
    }
}
