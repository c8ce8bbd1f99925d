/*
 * Binds one card row: bind routes row taps to the select callback and icon taps to the delete
 * callback, fills the text through bindDetails, and sets the badge image from the brand's theme.
 */
package app.card.state

import androidx.recyclerview.widget.RecyclerView
import app.cards.binding.CardItemBinding
import app.cards.ids.CardStrings
import card.theme.CardTheme
import com.minotra.core.payment.Card

class CardViewHolder(
    val binding: CardItemBinding,
    private val selectAction: (Card) -> Unit,
    private val deleteAction: (Card) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        card: Card,
        cardBrandName: String,
    ): Unit = with(binding) {
        root.setOnClickListener {
            selectAction.invoke(card)
        }
        icon.setOnClickListener {
            deleteAction.invoke(card)
        }
        run {
            bindDetails(card, cardBrandName)
        }

        badge.setImageResource(
            CardTheme.fromKey(card.cardBrand).themeColor
        )


    }

    private fun formatMaskedNumber(
        cardNumber: String?,
        isDebitCard: Boolean
    ): String {
        val defaultPlaceholder = itemView.context.getString(CardStrings.cardNumberPlaceholder)
        var prefix = defaultPlaceholder
        var suffix = defaultPlaceholder

        // Null numbers and numbers shorter than four keep the placeholder on both sides; a
        // 16-character number gives characters 12–15 as suffix and, when it is a full number, 0–3
        // as prefix.
        if (cardNumber != null && cardNumber.length >= 4) {
            suffix = cardNumber.substring(cardNumber.length - 4)
            if (isDebitCard) {
                prefix = cardNumber.substring(0, 4)
            }
        }

        return itemView.context.getString(CardStrings.maskedNumberFormat, prefix, suffix)
    }


    private fun bindDetails(
        card: Card,
        cardBrandName: String
    ) = with(binding) {
        titleTextView.text = cardBrandName
        // The full masked number is preferred, and its presence is also what passes true as the
        // debit flag below, which enables the prefix.
        val cardNumber = if (card.maskedNumberFull != null) card.maskedNumberFull else
            card.maskedNumber
        subtitle1TextView.text = formatMaskedNumber(cardNumber, card.maskedNumberFull != null)
        subtitle2TextView.text = card.printedName
    }
}
