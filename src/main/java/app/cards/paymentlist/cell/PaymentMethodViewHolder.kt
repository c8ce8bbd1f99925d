/*
 * Binds one payment-method cell into a summary row. A click passes the cell to the callback, and
 * the icon, title and subtitle come from the cell's fields.
 */
package app.cards.paymentlist.cell

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cards.binding.CardSummaryBinding
import app.cards.paymentlist.cell.Cell.PaymentMethodTypeCell

class PaymentMethodViewHolder(
    private val binding: CardSummaryBinding,
    private val selectPaymentMethod: (PaymentMethodTypeCell) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(cell: PaymentMethodTypeCell) {
        binding.root.setOnClickListener { selectPaymentMethod(cell) }
        binding.icon.setImageResource(cell.resId)
        binding.paymentMethodTitleTextView.text = cell.title
        // An empty subtitle hides its view. The other branch sets it back to VISIBLE because a
        // reused row may have been hidden by an earlier bind.
        if (cell.subtitle.isEmpty()) binding.paymentMethodSubtitleTextView.visibility = View.GONE
        else {
            binding.paymentMethodSubtitleTextView.text = cell.subtitle
            binding.paymentMethodSubtitleTextView.visibility = View.VISIBLE
        }
    }
}
