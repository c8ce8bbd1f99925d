/*
 * Supplies ListAdapter's diffing by delegating both checks to the items themselves, so row
 * identity and content equality are defined in PaymentMethodItem.
 */
package app.offlinepayment.list

import androidx.recyclerview.widget.DiffUtil

class MethodDiffCallback : DiffUtil.ItemCallback<PaymentMethodItem>() {
    override fun areItemsTheSame(
            oldItem: PaymentMethodItem,
            newItem: PaymentMethodItem
    ): Boolean {
        return oldItem.isSameItem(newItem)
    }

    override fun areContentsTheSame(
            oldItem: PaymentMethodItem,
            newItem: PaymentMethodItem
    ): Boolean {
        return oldItem.isContentSame(newItem)
    }

}
