/*
 * Formats and checks payment card data for display: expiration text, masked digits, CVV length,
 * expiry, Luhn validity and a sorted list of payment method names. The expiration methods share
 * one private parser, which reads the card's expiration as yyyy-MM-dd through the injected date
 * formatter. Display text comes from the injected string resolver, and no state is kept between
 * calls.
 */
package app.card.model

import app.card.CardStrings
import app.datetime.DateFormatter
import app.questionnaire.RuleSet
import app.util.StringResolver
import com.minotra.core.payment.Card
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

public class CardFormatter(
    private val stringHelper: StringResolver,
    private val dateFormatter: DateFormatter,
) : PaymentFormatter {

    /**
     * A missing or unparseable expiration gives an empty string; Locale.US keeps month names in
     * English whatever the device locale.
     */
    public override fun formatExpiration(card: Card, format: String): String {
        val date = parseExpirationDate(card)
        return if (date != null) {
            SimpleDateFormat(format, Locale.US).format(date)
        } else {
            ""
        }
    }

    // A missing brand allows the longer code.
    public override fun getCvvLength(brand: String?): Int = if (brand == null || brand.isAmex) 4 else 3

    /**
     * Uses the full masked number when it has four or more characters, else the short masked
     * number; if both are null the result is an empty string.
     */
    public override fun getLastFourDigits(card: Card): String {
        val number =
            if (card.maskedNumberFull == null || (card.maskedNumberFull ?: "").length < 4) card.maskedNumber else card.maskedNumberFull
        val digits = number ?: ""
        return digits.takeLast(4)
    }

    public override fun formatMaskedNumber(maskedNumberFull: String?, showFirstFour: Boolean): String {
        var firstDigits = stringHelper.getString(CardStrings.cardDigitsPlaceholder)
        var lastDigits = stringHelper.getString(CardStrings.cardDigitsPlaceholder)

        // Both halves stay as placeholders for a number shorter than four characters, and the
        // first four are shown only when showFirstFour is set.
        if (maskedNumberFull != null && maskedNumberFull.length >= 4) {
            lastDigits = maskedNumberFull.takeLast(4)
            if (showFirstFour) {
                firstDigits = maskedNumberFull.take(4)
            }
        }
        return stringHelper.getStringWithTwoArgs(CardStrings.cardMaskedNumberFormat, firstDigits, lastDigits)
    }

    public override fun getFirstFourDigits(card: Card): String {
        return if (card.maskedNumberFull == null || (card.maskedNumberFull ?: "").length < 4) {
            ""
        } else {
            val maskedNumber = card.maskedNumberFull ?: ""
            maskedNumber.take(4)
        }
    }

    /**
     * Without a parsed expiration this returns false, even for a card whose status is expired.
     * Only year and month are compared, so expiry month 3 against current month 4 of the same year
     * counts as expired, but the current month does not.
     */
    public override fun isExpired(card: Card): Boolean {
        return parseExpirationDate(card)?.let {
            val today = Calendar.getInstance()
            val expiryDate = Calendar.getInstance()
            expiryDate.setTime(it)

            card.status == "expired"
                    || expiryDate[Calendar.YEAR] < today[Calendar.YEAR]
                    || expiryDate[Calendar.YEAR] == today[Calendar.YEAR] && expiryDate[Calendar.MONTH] < today[Calendar.MONTH]
        }
            ?: return false
    }

    public override fun getCvvLengthForBrand(brand: String?): Int {
        // Unlike getCvvLength, a null brand gives 3 here, and only the exact lowercase amex gives
        // 4.
        return if (brand.isAmex) 4 else 3
    }

    public override fun isValidNumber(number: Long, brand: String?): Boolean {
        return if (brand.isKnownBrand) {
            // The last digit is compared with the Luhn check digit of the remaining digits;
            // unknown or null brands pass without a check.
            number % 10L == luhnChecksum(number / 10L).toLong()
        } else {
            true
        }
    }

    // Luhn check digit for the given digits, doubling every other one starting from the right.
    private fun luhnChecksum(number: Long): Int {
        var s = 0
        var tmp = number
        var i = 2
        while (true) {
            var d = i
            while (tmp > 0L) {
                val tmp2 = 10L
                // Digits are weighted 2 and 1 alternately from the right, and a product above 9
                // adds its two digits, so a doubled 7 adds 5. Payload 7992739871 sums to 67, which
                // gives check digit 3.
                val d2 = (tmp % tmp2) * d
                s += ((d2 % tmp2).toInt()) + if (d2 > 9) 1 else 0
                tmp /= tmp2
                if (d != 2) {
                    d = 2
                } else {
                    d = 1
                }
            }
            return (10 - (s % 10)) % 10
        }
    }

    public override fun joinPaymentMethods(
        paymentMethods: List<RuleSet.Rule>,
    ): String {
        val sb = StringBuilder()
        var start = false
        // Rules are sorted case-insensitively by target, and the start flag keeps the comma off
        // the first entry.
        paymentMethods.sortedWith(PaymentMethodNameComparator).forEach { rule ->
            if (start) {
                sb.append(", ")
            } else {
                start = true
            }
            sb.append(rule.target)
        }
        return sb.toString()
    }

    private val String?.isKnownBrand: Boolean
        get() =
            this.equals(
                "amex",
                true,
            ) || this.equals(
                "aura",
                true,
            ) || this.equals(
                "diners",
                true,
            ) || this.equals(
                "discover",
                true,
            ) || this.equals(
                "elo",
                true,
            ) || this.equals(
                "hipercard",
                true,
            ) || this.equals(
                "mastercard",
                true,
            ) || this.equals(
                "visa",
                true,
            )

    private val String?.isAmex: Boolean
        get() = this == "amex"

    private fun parseExpirationDate(card: Card): Date? {
        return dateFormatter.parseDate("yyyy-MM-dd", card.expiration ?: "")
    }
}
