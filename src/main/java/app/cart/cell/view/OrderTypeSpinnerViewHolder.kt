/*
 * Shows a spinner of order types that starts with a placeholder entry, plus an optional summary of
 * the selected type. One ArrayAdapter backs both the dropdown and the closed view, and both reuse
 * an inflated order-type row through the view tag. bind refills the adapter, selects the entry
 * marked selected and stores that position in the spinner tag. The selection listener ignores any
 * position equal to the tag and reports any other pick, the placeholder included, through
 * orderTypeSelected.
 */
package app.cart.cell.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.cart.cell.Cell.ChooseOrderTypeCell.OrderTypeCell
import app.res.ids.DrawableIds
import app.res.ids.LayoutIds
import app.res.ids.StringResources2
import app.ui.binding.OrderTypeRowBinding
import app.ui.binding.SpinnerFormBinding

class OrderTypeSpinnerViewHolder(
   private val binding: SpinnerFormBinding,
   private val orderTypeSelected: (OrderTypeCell) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    val adapter: ArrayAdapter<OrderTypeCell> = object: ArrayAdapter<OrderTypeCell>(
        binding.root.context,
        LayoutIds.orderTypeSpinnerItem
    ) {

        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            // Recycled views carry their holder in the tag, set on first inflation below, so they
            // are not inflated again.
            val holder: OrderTypeViewHolder
            if (convertView != null) {
                holder = convertView.tag as OrderTypeViewHolder
            } else {
                val inflater: LayoutInflater = LayoutInflater.from(parent.context)
                val binding = OrderTypeRowBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                holder = OrderTypeViewHolder(binding)
                binding.root.tag = holder
            }
            // getItem is nullable by type; requireNotNull throws rather than binding null.
            val viewItem: OrderTypeCell = requireNotNull(getItem(position))
            holder.bind(viewItem)
            return holder.binding.root
        }

        // The closed spinner shows the same row layout as the dropdown, built the same way.
        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            val holder: OrderTypeViewHolder
            if (convertView != null) {
                holder = convertView.tag as OrderTypeViewHolder
            } else {
                val inflater: LayoutInflater = LayoutInflater.from(parent.context)
                val binding = OrderTypeRowBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                holder = OrderTypeViewHolder(binding)
                binding.root.tag = holder
            }
            val viewItem: OrderTypeCell = requireNotNull(getItem(position))
            holder.bind(viewItem)
            return holder.binding.root
        }
    }

    init {
        binding.spinner.adapter = adapter
        binding.spinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The tag holds the index stored by the last bind, so a matching position is
                // treated as the programmatic selection and the callback is skipped.
                val alreadySelected: Boolean = (binding.spinner.tag == position)
                if(!alreadySelected) {
                    val currentItem: OrderTypeCell = requireNotNull(adapter.getItem(position) )
                    orderTypeSelected(currentItem)
                }
            }
        }
    }

    fun bind(
        orderTypeCells: List<OrderTypeCell>,
        orderTypeString: String
    ) {
        // Clearing first stops repeated binds from piling up entries; index 0 is then always the
        // placeholder.
        adapter.clear()

        val deselectString: String = binding.root.context.getString(StringResources2.cartOrderTypeSelect)
        // The placeholder is never selected and uses the localized prompt as both label and
        // uniqueId.
        adapter.add(
            OrderTypeCell(
                label = deselectString,
                uniqueId = deselectString,
                selected = false,
                image = DrawableIds.orderTypeSelectIcon
            )
        )

        adapter.addAll(orderTypeCells)

        // Example: cells [A, B(selected), C] give index 1, which becomes 2 after the placeholder
        // shift; with none selected, -1 becomes 0, the placeholder.
        var selectedIndex = -1
        for((uniqueIndex, item) in orderTypeCells.iterator().withIndex()) {
            if(item.selected) {
                selectedIndex = uniqueIndex
                break
            }
        }
        // +1 since deselect has been added.
        selectedIndex++

        // remember the selection so the listener can ignore it.
        binding.spinner.tag = selectedIndex
        // The tag is set before setSelection, so the listener already sees the new position when
        // the selection event arrives.
        binding.spinner.setSelection(selectedIndex)

        // An empty orderTypeString hides the whole summary block; otherwise all four views are
        // shown together.
        val showTextForString: Boolean = orderTypeString.isNotEmpty()
        if(showTextForString) {
            binding.selectedOrderTypeTitleTextView.text = this.getSelectedOrderTypeString(
                orderTypeCells
            )
            binding.selectedOrderTypeDescriptionTextView.text = orderTypeString
            binding.selectedOrderTypeChangeTextView.setOnClickListener {
                // The change link passes the currently selected cell to orderTypeSelected and does
                // nothing when no cell is selected.
                findSelectedCell(orderTypeCells)?.let(orderTypeSelected)
            }
            binding.selectedOrderTypeTitleTextView.isVisible = true
            binding.selectedOrderTypeImageView.isVisible = true
            binding.selectedOrderTypeDescriptionTextView.isVisible = true
            binding.selectedOrderTypeChangeTextView.isVisible = true
        } else {
            binding.selectedOrderTypeTitleTextView.isVisible = false
            binding.selectedOrderTypeImageView.isVisible = false
            binding.selectedOrderTypeDescriptionTextView.isVisible = false
            binding.selectedOrderTypeChangeTextView.isVisible = false
        }
    }


    /**
     * Returns the first cell with selected set, or null for an empty list or no selection.
     */
    fun findSelectedCell(
        orderTypeCells: List<OrderTypeCell>
    ): OrderTypeCell? {
        for(currentCell in orderTypeCells) {
            if(currentCell.selected) {
                return currentCell
            }
        }
        return null
    }

    fun getSelectedOrderTypeString(
        orderTypeCells: List<OrderTypeCell>
    ): String {
        val selectedCell: OrderTypeCell? = findSelectedCell(
            orderTypeCells
        )

        // Maps the selected id to a heading: "table" gives the destination string, "to-go" the
        // pickup string, and null or any other id gives an empty title.
        return when(selectedCell?.uniqueId) {
            "room-service",
            "table",
            "delivery",
            "truck-stop" ->  {
                binding.root.context.getString(StringResources2.cartOrderTypeDestination)
            }
            "coupon",
            "payment",
            "to-go",
            "curbside",
            "counter" -> {
                binding.root.context.getString(StringResources2.cartOrderTypePickup)
            }
            // for default/deselect.
            else -> {
                ""
            }
        }
    }
}
