/*
 * Shows one payment method icon: the Rule's message goes to CardTheme.cardBrand, and the
 * themeColor of the result is set as the image, so it must be a drawable resource id.
 */
package app.places.results.company

import androidx.recyclerview.widget.RecyclerView
import app.questionnaire.RuleSet.Rule
import app.ui.binding.SingleImageBinding
import card.theme.CardTheme

class PaymentMethodViewHolder(
    private val binding: SingleImageBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bindPaymentMethod(paymentMethod: Rule) {
        val paymentMethodGroup = CardTheme.cardBrand(paymentMethod.message)
        binding.iconImage.setImageResource(paymentMethodGroup.themeColor)
    }
}
