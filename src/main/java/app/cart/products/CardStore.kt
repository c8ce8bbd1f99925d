/*
 * Wraps the card repository so that callers can reset its card selection.
 */
package app.cart.products

import app.card.model.CardRepository

class CardStore(private val cardRepository: CardRepository) {

    fun clear() = cardRepository.resetSelection()
}
