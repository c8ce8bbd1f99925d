/*
 * Renders one cart item row: the upper-cased product name, an optional description, the value text
 * and a nested list of sub-items. The nested list uses a CartSubItemAdapter that the holder
 * creates once. Each bind replaces the click handlers. Tapping the row or any sub-item calls
 * openCartItem, and the button asks for confirmation in a dialog before calling removeCartItem.
 */
package app.cart.cell.view

import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cart.cell.Cell.CartItemCell
import app.cart.model.CartItem
import app.res.ids.StringResources2
import app.ui.binding.ListActionBinding
import androidx.appcompat.app.AlertDialog

class CartCellViewHolder(
        private val binding: ListActionBinding
     ) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The adapter is created once per holder and reused across binds; bind casts it back to
        // CartSubItemAdapter, so it must stay of that type.
        binding.recyclerView.adapter = CartSubItemAdapter()
    }

    fun bind(
        cell: CartItemCell,
        openCartItem: (cartItem: CartItem) -> Unit ,
        removeCartItem: (cartItem: CartItem) -> Unit
    ) {
        // If the product or its name is null, the title is set to null and shows nothing.
        binding.titleTextView.text =  cell.cartItem.product?.name()?.uppercase()
        val hasInfo: Boolean = cell.description.isNotEmpty()
        if (hasInfo) {
            binding.descriptionTextView.text = cell.description
            binding.descriptionTextView.visibility = View.VISIBLE
        } else {
            binding.descriptionTextView.visibility = View.GONE
        }

        binding.button.setOnClickListener {
            val context = itemView.context
            val alertBuilder = AlertDialog.Builder(context)
            alertBuilder.setMessage(StringResources2.cartRemoveItemMessage)

            val buttonClicked: DialogInterface.OnClickListener =
                DialogInterface.OnClickListener { _, _ ->
                removeCartItem(cell.cartItem)
            }
            alertBuilder.setPositiveButton(StringResources2.cartRemoveItemConfirm, buttonClicked)
            alertBuilder.setNegativeButton(StringResources2.cartRemoveItemCancel, null)
            alertBuilder.show()
        }
        binding.valueTextView.text = cell.value

        // submit the items.
        (binding.recyclerView.adapter as CartSubItemAdapter).submitList(cell.subItems)
        (binding.recyclerView.adapter as CartSubItemAdapter).clickListener = {
            openCartItem(cell.cartItem)
        }

        // make sure to set the click listener.
        binding.root.setOnClickListener {
            openCartItem(cell.cartItem)
        }
    }
}
