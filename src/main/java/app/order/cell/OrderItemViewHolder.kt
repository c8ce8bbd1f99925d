/*
 * Inflates cell_order_item and binds an OrderItemCell into it. The description view collapses when
 * the text is blank.
 */
package app.order.cell

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class OrderItemViewHolder(
    parent: ViewGroup,
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.cell_order_item, parent, false)
) {

    /**
     * Views are looked up once per holder and reused across binds.
     */
    val nameTextView: TextView = itemView.findViewById(R.id.nameTextView)
    val descriptionTextView: TextView = itemView.findViewById(R.id.descriptionTextView)
    val valueTextView: TextView = itemView.findViewById(R.id.valueTextView)

    fun bind(cell: OrderItemCell) {
        nameTextView.text = cell.name

        // Blank covers both empty and whitespace-only text.
        if (cell.description.isBlank()) {
            descriptionTextView.visibility = View.GONE
        } else {
            // Text is set only when shown, so a hidden view keeps the text from an earlier bind.
            descriptionTextView.text = cell.description
            // Restores visibility a recycled holder may have hidden on a previous bind.
            descriptionTextView.visibility = View.VISIBLE
        }

        valueTextView.text = cell.value
    }
}
