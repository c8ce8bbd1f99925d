/*
 * Wraps a button panel row and forwards each button tap to the onClicked callback given at
 * construction.
 */
package app.cart.cell.view

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ButtonPanelBinding

class AddCouponViewHolder(
    binding: ButtonPanelBinding,
    private val onClicked: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.button.setOnClickListener {
            onClicked()
        }
    }
}
