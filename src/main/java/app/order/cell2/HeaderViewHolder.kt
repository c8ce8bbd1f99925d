/*
 * A row holder that shows a header cell's title in its single text view.
 */
package app.order.cell2

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SingleTextBinding

class HeaderViewHolder(val binding: SingleTextBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(cell: OrderHeaderCell) {
        binding.headerTextView.setText(cell.title)
    }
}
