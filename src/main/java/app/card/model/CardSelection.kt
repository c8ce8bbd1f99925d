package app.card.model

import app.questionnaire.RuleSet
import com.minotra.core.payment.Card

/**
 * One payment choice at a time; NoSelection means nothing chosen.
 */
sealed class CardSelection {
    data class ExistingCard(val card: Card): CardSelection()
    data class NewCard(val registerNewCard: RegisterNewCardData): CardSelection()
    data class PaymentMethod(val paymentMethod: RuleSet.Rule): CardSelection()
    object NoSelection: CardSelection()
}
