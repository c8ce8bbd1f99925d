package app.card.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.card.model.CardRepository
import app.cards.ids.CardStrings
import app.questionnaire.QuestionValidator
import app.res.misc.MessageStatus
import app.util.Result.Failure
import app.util.Result.Success
import com.minotra.communication.retrofit.card.RetrofitCardService
import com.minotra.core.payment.Card
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.take

class CardListViewModel(
    private val cardRepository: CardRepository,
    private val cardService: RetrofitCardService,
    private val parametersHelper: QuestionValidator
) : ViewModel() {

    /**
     * Replay of 64 lets each of the two filtered collectors in getFilteredIntents see intents sent
     * before it subscribed. The extra buffer lets emit return without suspending while collectors
     * catch up.
     */
    private val intents = MutableSharedFlow<CardAction>(
        replay = 64,
        extraBufferCapacity = 64
    )

    /**
     * There is no replay, so an effect emitted while nothing collects effectsFlow is dropped and
     * never redelivered.
     */
    private val effects = MutableSharedFlow<ViewEffect>(
        extraBufferCapacity = 64
    )

    val effectsFlow: SharedFlow<ViewEffect> = effects

    /**
     * It's a continuous round trip that updates the stream automatically when there's an intent
     *
     * @see stateFlow
     * @see intents
     * @see processIntents
     */
    val stateFlow: Flow<CardListState> = getFilteredIntents()
        .processIntents(
        )
        .toViewState(
        )
        .shareIn(
            viewModelScope,
            // Stays alive regardless of subscriber count
            SharingStarted.Eagerly,
            // Hold the most recent value but no more
            1
        )

    /**
     * The dismiss branch completes after its first match. Later Dismiss intents never reach
     * processing or the state pipeline, while every other action still passes.
     */
    private fun getFilteredIntents() =
        merge(
            // Only the first dismiss event is let through.
            intents
                .filter { intent -> intent is CardAction.Dismiss }
                .take(1),
            // Pass non-dismiss events as-is.
            intents.filterNot { intent -> intent is CardAction.Dismiss }
        )

    /**
     * Runs the side effects of each [CardAction]; deleting a card reports its outcome as a
     * [ViewEffect.ShowMessage].
     */
    private fun Flow<CardAction>.processIntents(
    ) = onEach { intent ->
        when (intent) {
            // Dismiss and Confirm have no side effect here.
            is CardAction.Dismiss, CardAction.Confirm -> Unit
            // Deletes the card and reports the outcome.
            is CardAction.DeleteCard -> when (val result = cardService.deleteCard(intent.card)) {
                is Success -> effects.emit(
                    ViewEffect.ShowMessage(
                        CardStrings.deleteSucceeded,
                        MessageStatus.Success
                    )
                )
                is Failure -> effects.emit(
                    ViewEffect.ShowMessage(
                        CardStrings.deleteFailed,
                        MessageStatus.Failure
                    )
                )
            }.let { }
        }
    }

    /**
     * Maps each [CardAction] to a loading state followed by the fetched cards, or
     * [CardListState.Failed] when fetching fails.
     *
     * @see stateFlow
     * @see intents
     * @see getFilteredIntents
     */
    private fun Flow<CardAction>.toViewState(
    ) = flatMapLatest { intent ->
        flow {
            // Only Confirm shows the confirm-style loading flag. Every intent, including a delete,
            // triggers a fresh fetch.
            emit(CardListState.Loading(intent is CardAction.Confirm))
            // flatMapLatest cancels this block when a newer intent arrives, so only the latest
            // fetch emits its result.
            when (val result = cardRepository.fetchCards()) {
                is Success -> emit(result.data.mapCards())
                is Failure -> emit(CardListState.Failed)
            }
        }
    }

    /**
     * Maps the cards to cells, or to [CardListState.Idle] when there are none.
     */
    private fun List<Card>.mapCards() = if (isNotEmpty()) CardListState.Data(
        map { card ->
            Cell.CardCell(
                card,
                parametersHelper.formatCode(card.cardBrand, null) ?: "")
        }
    ) else CardListState.Idle

    /**
     * This suspends only when both the replay and extra buffers are full.
     */
    internal suspend fun sendIntent(intent: CardAction) = intents.emit(intent)
}
