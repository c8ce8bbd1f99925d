/*
 * Screen callbacks the presenter uses to show the card, its validity and focus.
 */
package app.missingcard

import com.minotra.core.payment.Card

interface MissingCardInformationView {
    fun showCard(card: Card, isValid: Boolean)
    fun setValidState(isValid: Boolean)
    fun focusCardNumber()
}
