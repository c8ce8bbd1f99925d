/*
 * Binds one offline payment method cell to a radio card row. Both row taps and radio toggles are
 * forwarded to the supplied selection callback.
 */
package app.offlinepayment.list

import androidx.recyclerview.widget.RecyclerView
import app.cards.binding.CardRadioBinding
import app.offlinepayment.list.PaymentMethodItem.OfflineMethodCell

class CellViewHolder(
    private val binding: CardRadioBinding,
    private val selectOfflinePaymentMethod: (OfflineMethodCell) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(cell: OfflineMethodCell) {

        binding.root.setOnClickListener {
            selectOfflinePaymentMethod.invoke(cell)
        }

        binding.icon.setImageResource(cell.iconResource)
        binding.titleTextView.text = cell.title

        // Detach the old listener first, so setting the checked state on a recycled row does not
        // fire a selection callback.
        binding.radioButton.setOnCheckedChangeListener(null)
        binding.radioButton.isChecked = cell.isSelected
        binding.radioButton.setOnCheckedChangeListener { _, _ ->
            selectOfflinePaymentMethod.invoke(cell)
        }
    }
}
