/*
 * List rows for the payment-method adapter, each defining its own identity and content checks.
 */
package app.offlinepayment.list

import app.questionnaire.RuleSet.Rule as PaymentMethodType

sealed class PaymentMethodItem {
    abstract fun isSameItem(other: Any?): Boolean
    abstract fun isContentSame(other: Any?): Boolean

    data class OfflineMethodCell(
        val iconResource: Int,
        val title: String,
        val isSelected: Boolean,
        val paymentMethodType: PaymentMethodType
    ) : PaymentMethodItem() {
        // Cells are identified by their title alone
        override fun isSameItem(other: Any?): Boolean {
            if (this === other) return true
            // Two cells with equal titles count as one row even if their other fields differ.
            return other is OfflineMethodCell && this.title == other.title
        }

        /**
         * Data-class equality compares all four properties, so a change to isSelected alone
         * triggers a rebind.
         */
        override fun isContentSame(other: Any?) = this == other
    }
}
