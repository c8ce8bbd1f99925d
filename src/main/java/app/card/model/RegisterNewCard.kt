/*
 * Holds the form input for a new card.
 */
package app.card.model

import java.util.Date

data class RegisterNewCardData(
    val cardHolderName: String?,
    val completeCardNumber: String?,
    val cardExpirationDate: Date?,
    val cardBirthday: Date?,
    val cardSecurityCode: String?,
    val paymentMethodType: String?,
    val cardBrandTitle: String?,
    val cardBrand: String?
) {
    /**
     * Joins the first six and last four characters, so 1234567890123456 gives 1234563456; the
     * number needs at least six characters.
     */
    val maskedCardNumber: String? get() =
        completeCardNumber?.let { it.substring(0, 6) + it.substring(it.length - 4) }
}
