/*
 * Holds which payment choice is active: an existing card, new card data, a payment method rule, or
 * nothing.
 */
package app.card.model

import app.questionnaire.RuleSet
import com.minotra.core.payment.Card

sealed class CardSelection {
    data class ExistingCard(val card: Card): CardSelection()
    data class NewCard2(val registerNewCard: RegisterNewCardData): CardSelection()
    data class PaymentMethodSelection(val paymentMethod: RuleSet.Rule): CardSelection()
    object NoSelection: CardSelection()
}
