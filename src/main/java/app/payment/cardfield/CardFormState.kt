package app.payment.cardfield

import app.payment.cardfield.RegisterCardModel.ValidationError

/**
 * What the card form shows: the typed values, the brand's theme, which date field applies and the
 * validation errors. Built by the model, read by the view through the accessor functions.
 */
data class CardFormState(
    val setupView: Boolean,
    val cardNumber: String?,
    val cardholderName: String?,
    val expirationDate: String?,
    val dateOfBirth: String?,
    val securityCode: String?,
    val theme: Int,
    val enableBirthday: Boolean,
    val enableNumberOfEvents: Boolean,
    val cvvLength: Int,
    val errors: List<ValidationError>
) {
    /**
     * True when the typed values should be written back into the fields.
     */
    fun shouldPrefill(): Boolean = setupView

    fun brandIconRes(): Int = theme

    fun cardNumber(): String? = cardNumber

    fun cardholderName(): String? = cardholderName

    fun securityCode(): String? = securityCode

    fun securityCodeMaxLength(): Int = cvvLength

    fun expiryDate(): String? = expirationDate

    fun birthDate(): String? = dateOfBirth

    /**
     * The model passes !isTicketBrand as its first flag and isTicketBrand as its second: ticket
     * brands ask for a birthday instead of an expiration date.
     */
    fun isExpiryVisible(): Boolean = enableBirthday

    fun isBirthdayVisible(): Boolean = enableNumberOfEvents

    fun validationErrors(): List<ValidationError> = errors
}
