/*
 * Turns a list of PaymentMethodItem into RecyclerView rows, each inflated from CardRadioBinding
 * and bound through CellViewHolder. getItemViewType maps an item to a view type,
 * onCreateViewHolder builds the holder for that type, and onBindViewHolder casts the holder back
 * and binds the item.
 */
package app.offlinepayment.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cards.binding.CardRadioBinding
import app.core.presentation.exhaustive

class OfflinePaymentMethodAdapter(
        val selectOfflinePaymentMethod: (PaymentMethodItem.OfflineMethodCell) -> Unit
) : ListAdapter<PaymentMethodItem, RecyclerView.ViewHolder>(MethodDiffCallback()) {
    /**
     * OfflineMethodCell is the only subclass, so every position reports VIEW_TYPE_BASIC.
     */
    override fun getItemViewType(position: Int): Int =
            when (getItem(position)) {
                is PaymentMethodItem.OfflineMethodCell -> VIEW_TYPE_BASIC
            }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is PaymentMethodItem.OfflineMethodCell -> (holder as CellViewHolder).bind(item)
        }.exhaustive
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                VIEW_TYPE_BASIC -> {
                    val binding = CardRadioBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    )
                    // Every created holder gets the same callback that was passed to the
                    // constructor.
                    val onSelectListener = selectOfflinePaymentMethod
                    CellViewHolder(binding, onSelectListener)
                }
                else -> throw IllegalArgumentException("unexpected ViewType: $viewType")
            }

    companion object {
        private const val VIEW_TYPE_BASIC = 2
    }
}
