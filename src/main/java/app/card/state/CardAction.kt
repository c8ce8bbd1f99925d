/*
 * Actions a card screen can send: dismiss, confirm, or delete one card.
 */
package app.card.state

import com.minotra.core.payment.Card

internal sealed class CardAction {
    object Dismiss : CardAction()
    object Confirm : CardAction()
    data class DeleteCard(val card: Card) : CardAction()
}
