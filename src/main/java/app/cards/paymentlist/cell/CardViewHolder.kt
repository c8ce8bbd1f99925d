package app.cards.paymentlist.cell

import androidx.recyclerview.widget.RecyclerView
import card.theme.CardTheme
import app.cards.paymentlist.R
import app.ui.binding.CardBinding
import app.card.model.RegisterNewCardData

internal class CardViewHolder(
    internal val binding: CardBinding,
    private val selectAction: (RegisterNewCardData) -> Unit,
    private val deleteAction: (RegisterNewCardData) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Listeners are set again on every bind so that a recycled holder acts on its current card,
     * not a previous one.
     */
    fun bind(registerNewCard: RegisterNewCardData) {
        binding.root.setOnClickListener { selectAction.invoke(registerNewCard) }
        binding.icon.setOnClickListener { deleteAction.invoke(registerNewCard) }

        bindText(registerNewCard)

        val cardTheme = CardTheme.CardBrandResolver.resolve(registerNewCard.cardBrand)
        binding.badge.setImageResource(cardTheme.themeColor)
    }

    // Shows the first and last four digits; placeholders are kept for missing or short numbers.
    private fun maskCardNumber(cardNumber: String?): String {
        var firstFour: String = itemView.context.getString(R.string.cardNumberPlaceholder)
        var lastFour: String = itemView.context.getString(R.string.cardNumberPlaceholder)

        cardNumber?.let {
            // Values shorter than four characters keep both placeholders. For "12345678", first is
            // "1234" and last is "5678". For "1234", both halves are "1234".
            if (it.length >= 4) {
                lastFour = it.substring(it.length - 4)
                firstFour = it.substring(0, 4)
            }
        }

        return itemView.context.getString(
            R.string.maskedCardNumberFormat,
            firstFour,
            lastFour
        )
    }

    private fun bindText(registerNewCard: RegisterNewCardData) {
        binding.apply {
            titleTextView.text = registerNewCard.cardBrandTitle
            // The masked number is masked again, keeping only its first and last four characters.
            subtitle1TextView.text = maskCardNumber(registerNewCard.maskedCardNumber)
            subtitle2TextView.text = registerNewCard.cardHolderName
        }
    }
}
