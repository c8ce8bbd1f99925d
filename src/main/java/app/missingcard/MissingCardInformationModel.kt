/*
 * Contract for storing typed card digits, building the full card number and validating it.
 */
package app.missingcard

import com.minotra.core.payment.Card

interface MissingCardInformationModel {
    fun getCardNumber(): String?
    fun isCardNumberValid(): Boolean
    fun setMissingCardDigits(missingCardDigits: String)
    fun getCard(): Card?
}
