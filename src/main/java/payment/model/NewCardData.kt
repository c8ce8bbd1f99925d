/*
 * Carries a new card's printed name, masked number, expiration, brand and payment method as an
 * immutable data class. Its private fields are reachable only through the NewCard accessors.
 */
package payment.model

import com.minotra.sdk.contracts.payment.NewCard
import java.util.Date

data class NewCardData(
    private val printedName: String?,
    private val maskedNumber: String?,
    private val expiration: Date?,
    private val cardBrand: String?,
    private val paymentMethod: String?
) : NewCard {
    override fun cardBrand() = cardBrand
    override fun expiration() = expiration
    override fun maskedNumber() = maskedNumber
    override fun paymentMethod() = paymentMethod
    override fun printedName() = printedName
}
