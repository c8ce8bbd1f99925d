/*
 * Shows a list of Cell values in a RecyclerView and diffs each new list with CellDiffCallback.
 * Every card cell gets a CardViewHolder whose delete callback is the deleteAction passed in by the
 * owner.
 */
package app.card.state

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cards.binding.CardItemBinding
import com.minotra.core.payment.Card

class CardListAdapter(
    private val deleteAction: (Card) -> Unit,
) : ListAdapter<Cell, RecyclerView.ViewHolder>(CellDiffCallback()) {

    /**
     * Only CARD_CELL is accepted here. getItemViewType must return it, so the cast to
     * CardViewHolder in onBindViewHolder succeeds. Any other view type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        CARD_CELL -> LayoutInflater.from(parent.context).let {
            val binding = CardItemBinding.inflate(it, parent, false)
            CardViewHolder(binding, selectAction = {}, deleteAction = deleteAction)
        }
        else -> throw IllegalArgumentException("unexpected ViewType: $viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val cell = getItem(position)) {
            is Cell.CardCell -> (holder as CardViewHolder).bind(cell.card, cell.cardBrandName)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is Cell.CardCell -> CARD_CELL
        }
    }

    private companion object {
        private const val CARD_CELL = 0
    }
}
