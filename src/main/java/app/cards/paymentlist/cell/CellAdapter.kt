package app.cards.paymentlist.cell

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.callback.ActionListener
import app.cards.paymentlist.card.SavedCardViewHolder
import app.ui.binding.CardBinding
import app.cards.paymentlist.databinding.PaymentMethodBinding
import app.card.model.RegisterNewCardData
import com.minotra.core.payment.Card

internal class CellAdapter(
    private val uxCamWrapper: ActionListener,
    private val selectCard: (Card) -> Unit,
    private val deleteCard: (Card) -> Unit,
    private val selectNewCard: (RegisterNewCardData) -> Unit,
    private val deleteNewCard: (RegisterNewCardData) -> Unit,
    private val selectPaymentMethod: (Cell.PaymentMethodTypeCell) -> Unit
) : ListAdapter<Cell, RecyclerView.ViewHolder>(CellDiffCallback()) {

    /**
     * These numbers must match the cases in onCreateViewHolder, because the casts in
     * onBindViewHolder rely on that pairing.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is Cell.HeaderCell -> 0
            is Cell.CardCell -> 1
            is Cell.NewCardCell -> 2
            is Cell.PaymentMethodTypeCell -> 3
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast assumes the holder was created for this cell's view type. A mismatch throws
        // ClassCastException.
        when (val item = getItem(position)) {
            is Cell.HeaderCell -> (holder as HeaderViewHolder).setHeaderText(item.text)
            is Cell.CardCell -> (holder as SavedCardViewHolder).bind(item.card, item.cardBrandName)
            is Cell.NewCardCell -> (holder as CardViewHolder).bind(item.registerNewCard)
            is Cell.PaymentMethodTypeCell -> (holder as PaymentMethodViewHolder).bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> HeaderViewHolder(parent.context, parent)
            // Saved cards and new cards share the CardBinding layout but use different holders and
            // callbacks.
            1 -> {
                val binding = CardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Card rows register their root view with the click listener once, at creation.
                // Payment method rows are not registered.
                SavedCardViewHolder(binding, selectCard, deleteCard).apply { uxCamWrapper.onClick(binding.root) }
            }
            2 -> {
                val binding = CardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CardViewHolder(binding, selectNewCard, deleteNewCard).apply { uxCamWrapper.onClick(binding.root) }
            }
            3 -> {
                val binding = PaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PaymentMethodViewHolder(binding, selectPaymentMethod)
            }
            else -> throw IllegalArgumentException("unexpected ViewType: $viewType")
        }
    }
}
