/*
 * Contract for the form's data and rules. Each validator returns a ValidationError tagged with its
 * CardField, or null for a valid value. getCardData yields the CardFormState the view renders,
 * with an optional setupView flag that defaults to false.
 */
package app.payment.cardfield

import com.minotra.core.company.Company
import com.minotra.sdk.contracts.model.User

interface RegisterCardModel {
    enum class CardField {
        CARD_HOLDER_NAME,
        CARD_NUMBER,
        CARD_EXPIRATION_DATE,
        CARD_BIRTHDAY,
        CARD_SECURITY_CODE,
    }

    class ValidationError(val field: CardField, val message: String)
    val company: Company?
    val user: User
    fun getCardData(setupView: Boolean = false): CardFormState
    fun validateCardHolderName(cardHolderName: String?): ValidationError?
    fun validateCardNumber(cardNumber: String?): ValidationError?
    fun validateExpirationDate(expirationDate: String?): ValidationError?

    fun validateBirthday(birthday: String?): ValidationError?
    fun validateCvv(cvv: String?): ValidationError?
    fun setCardBrand(cardBrand: String?, cardBrandTitle: String?)

    fun saveCard(
        companyId: Int,
        cardType: String?,
        defaultBrandName: String?,
        defaultBrandCode: String?,
    )
    fun isValid(): Boolean
    fun reset()
}
