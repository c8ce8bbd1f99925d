/*
 * Builds a full card number by placing the user's typed digits between the first four and last
 * four digits of the selected saved card, then checks it. The card is read from the repository's
 * current selection on every call, while the typed digits stay stored between calls.
 */
package app.missingcard

import app.card.model.CardRepository
import app.card.model.CardSelection
import app.card.model.PaymentFormatter
import app.util.TextUtils2
import com.minotra.core.payment.Card

class MissingCardInformationModelImpl(
    private val cardHelper: PaymentFormatter,
    private val stringUtil: TextUtils2,
    private val cardRepository: CardRepository
) : MissingCardInformationModel {

    private var missingCardDigits: String? = null

    override fun getCardNumber(): String? {
        val card = getCard()
        val digits = missingCardDigits

        // Returns null until digits are set, or when the selection is not an existing card.
        return if (card != null && digits != null) {
            val fullCardNumber = String.format(
                "%s%s%s",
                cardHelper.getFirstFourDigits(card),
                digits,
                cardHelper.getLastFourDigits(card)
            )
            stringUtil.stripNonDigits(fullCardNumber)
        } else null
    }

    override fun isCardNumberValid(): Boolean {
        val cardNumber = getCardNumber()
        val cleanedNumber = cardNumber

        // Rejects anything outside 13 to 19 digits; for example, 4 known + 6 typed + 4 known gives
        // 14, which goes on to the brand check.
        return if (cleanedNumber.isNullOrEmpty() ||
            cleanedNumber.length < 13 ||
            cleanedNumber.length > 19
        ) {
            false
        } else {
            val number = cleanedNumber.toLongOrNull()
            if (number != null) {
                cardHelper.isValidNumber(number, getCard()?.cardBrand)
            } else {
                false
            }
        }
    }

    override fun setMissingCardDigits(missingCardDigits: String) {
        this.missingCardDigits = missingCardDigits
    }

    override fun getCard(): Card? = (cardRepository.selection as? CardSelection.ExistingCard)?.card
}
