/*
 * Contract for card display and validation helpers, implemented by CardFormatter, so callers can
 * depend on it instead of the concrete class.
 */
package app.card.model

import app.questionnaire.RuleSet
import com.minotra.core.payment.Card

public interface PaymentFormatter {

    public abstract fun formatExpiration(card: Card, format: String): String

    public abstract fun getCvvLength(brand: String?): Int

    public abstract fun getLastFourDigits(card: Card): String

    public abstract fun formatMaskedNumber(maskedNumberFull: String?, showFirstFour: Boolean): String

    public abstract fun getFirstFourDigits(card: Card): String

    public abstract fun isExpired(card: Card): Boolean

    public abstract fun getCvvLengthForBrand(brand: String?): Int

    public abstract fun isValidNumber(number: Long, brand: String?): Boolean

    public abstract fun joinPaymentMethods(
        paymentMethods: List<RuleSet.Rule>,
    ): String

    /**
     * The empty companion gives a receiver for companion extension functions.
     */
    companion object
}
