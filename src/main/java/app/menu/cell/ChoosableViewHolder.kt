/*
 * Renders one choosable product row in a RecyclerView: bind reads a ChoosableItemCell and sets
 * indentation, border lines, marker, name, description, price and a debug long press on the
 * HeaderBinding views. The item's depth sets both the indent spacer width and the left margins of
 * the border lines, so nested rows line up. bind ends by calling setSelected, which recolors the
 * texts and swaps the marker drawable, so the selection styling follows the cell just bound. Each
 * branch sets every state a view can take, because the holder is reused for other rows.
 */
package app.menu.cell

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.configurator.tree.ProductDetailPresenter.ProductDetailData.Cell
import app.res.ids.AppColors
import app.res.ids.DrawableIds
import app.res.ids.DimensionIds
import app.ui.binding.HeaderBinding
import app.ui.header.ViewStyler
import app.util.DimensionUtils

internal class ChoosableViewHolder(
    private val binding: HeaderBinding,
    private val themeUtil: ViewStyler
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Both branches set all three text colors and the marker drawable, so a reused row never keeps
     * another row's highlight; a selected marker is tinted with the highlight color, an unselected
     * one with the icon color.
     */
    fun setSelected(isSelected: Boolean) {
        if (isSelected) {
            binding.choosableNameTextView.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    AppColors.highlight
                )
            )

            binding.choosablePriceTextView.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    AppColors.highlight
                )
            )

            binding.choosableDescriptionTextView.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    AppColors.highlight
                )
            )
            binding.choosableMarkerImageView.setImageDrawable(
                themeUtil.loadTintedDrawable(
                    DrawableIds.selectedMarker,
                    ContextCompat.getColor(itemView.context, AppColors.highlight)
                )
            )
        } else {
            binding.choosableNameTextView.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    AppColors.text
                )
            )

            binding.choosablePriceTextView.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    AppColors.text
                )
            )

            binding.choosableDescriptionTextView.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    AppColors.text
                )
            )
            binding.choosableMarkerImageView.setImageDrawable(
                themeUtil.loadTintedDrawable(
                    DrawableIds.marker,
                    ContextCompat.getColor(itemView.context, AppColors.icon)
                )
            )
        }
    }


    /**
     * Does nothing when the root's layout params are not MarginLayoutParams or are null.
     */
    fun setTopMargin(marginTop: Int) {
        (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = marginTop
        }
    }

    fun bind(
        cell: Cell.ItemCell.ChoosableItemCell
    ) {

        /* Indent by 25 units per depth level */
        val indent = DimensionUtils.toPixels(
            itemView.context,
            1,
            (cell.item.depth() * 25).toFloat()
        ).toInt()

        // Example: depth 2 gives 50 units, passed to DimensionUtils.toPixels with unit argument 1
        // and cut to whole pixels; the spacer gets that width, and the bottom border starts at
        // that indent plus choosableSpacing.
        binding.indentView.layoutParams.width = indent
        setLeftMargin(binding.choosableBorderBottomView, indent +
                itemView.context.resources
                    .getDimensionPixelSize(DimensionIds.choosableSpacing)
        )

        // The first row gets a top gap of choosableSpacing and hides its top border with
        // INVISIBLE, which keeps its space; later rows get no gap and show a top border indented
        // like the bottom one.
        if (cell.item.isFirst()) {
            setTopMargin(
                itemView.context.resources.getDimensionPixelSize(
                    DimensionIds.choosableSpacing
                )
            )
            binding.choosableBorderTopView.visibility = View.INVISIBLE
        } else {
            setTopMargin(0)
            binding.choosableBorderTopView.visibility = View.VISIBLE
            setLeftMargin(
                binding.choosableBorderTopView, indent + itemView.context.resources
                    .getDimensionPixelSize(DimensionIds.choosableSpacing)
            )
        }

        if (cell.item.showsMarker()
        ) {
            binding.choosableMarkerImageView.visibility = View.VISIBLE
        } else {
            binding.choosableMarkerImageView.visibility = View.GONE
        }

        // An empty or null name hides the view; text from an earlier row may stay in it but is not
        // visible.
        if (!TextUtils.isEmpty(cell.item.product().name())
        ) {
            binding.choosableNameTextView.text =
                cell.item.product().name()
            binding.choosableNameTextView.visibility = View.VISIBLE
        } else binding.choosableNameTextView.visibility = View.GONE

        if (!TextUtils.isEmpty(cell.item.product().fullDescription())
        ) {
            binding.choosableDescriptionTextView.text =
                cell.item.product().fullDescription()
            binding.choosableDescriptionTextView.visibility = View.VISIBLE
        } else binding.choosableDescriptionTextView.visibility = View.GONE

        if (cell.price.isNotEmpty()) {
            binding.choosablePriceTextView.visibility = View.VISIBLE
            binding.choosablePriceTextView.text =
                cell.price
        } else binding.choosablePriceTextView.visibility = View.GONE

        /* Update selection state */
        setSelected(cell.item.isSelected)

        // With debug on, a long press shows the product id in a short toast and returns true to
        // consume the event.
        if (cell.enableDebug
        ) {
            binding.root.setOnLongClickListener {
                Toast.makeText(
                    binding.root.context, cell.item.product().id().toString(),
                    Toast.LENGTH_SHORT
                ).show()

                return@setOnLongClickListener true
            }
        } else {
            // Setting a listener marks the view long-clickable, so clearing it alone is not
            // enough; resetting isLongClickable stops a reused row that had debug on from
            // reacting.
            binding.root.setOnLongClickListener(null)
            binding.root.isLongClickable = false
        }
    }

    /**
     * Same guard as setTopMargin: a view whose params are not MarginLayoutParams keeps its margin.
     */
    fun setLeftMargin(
        view: View,
        marginLeft: Int
    ) {
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            (view.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = marginLeft
        }
    }
}
