/*
 * Loads the user's cards from the card service and keeps the current checkout selection in memory.
 * The selection starts as NoSelection, and each select call replaces it whole.
 */
package app.card.model

import app.questionnaire.RuleSet
import app.util.Result
import com.minotra.communication.retrofit.card.RetrofitCardListResponse
import com.minotra.communication.retrofit.card.RetrofitCardService
import com.minotra.core.payment.Card

class CardRepository(private val cardService: RetrofitCardService) {

    private var selectionState: CardSelection = CardSelection.NoSelection

    suspend fun getCards(): Result<List<Card>> {
        // Only validated, non-offline cards are kept, and a null card list becomes empty; a
        // failure passes through unchanged.
        return when (val result = cardService.getCards()) {
            is Result.Success<RetrofitCardListResponse> -> Result.Success(
                result.data.cards
                    .orEmpty()
                    .filter { it.status == "validated" }
                    .filter { it.paymentMethod != "offline" }
            )
            is Result.Failure -> result
        }
    }

    fun getSelection(): CardSelection {
        return selectionState
    }

    /**
     * The same choice as getSelection, read as a property.
     */
    val selection: CardSelection
        /**
         * The JvmName keeps this getter from clashing with getSelection on the JVM.
         */
        @JvmName("currentSelection") get() = selectionState

    /**
     * Runs the same call as getCards, including its filtering.
     */
    suspend fun fetchCards(): Result<List<Card>> = getCards()

    fun resetSelection() {
        selectionState = CardSelection.NoSelection
    }

    fun selectExistingCard(card: Card) {
        selectionState = CardSelection.ExistingCard(card)
    }

    fun selectNewCard(registerNewCard: RegisterNewCardData) {
        selectionState = CardSelection.NewCard2(registerNewCard)
    }

    fun selectPaymentMethod(paymentMethod: RuleSet.Rule) {
        selectionState = CardSelection.PaymentMethodSelection(paymentMethod)
    }
}
