/*
 * Turns screen actions into loading and data states for the offline payment method list. Actions
 * enter through sendAction into a replaying shared flow. viewState updates the company and
 * selection from each action, then emits Loading followed by a freshly built cell list. Counters
 * let a new collector replay past actions to rebuild state, while navigation and repository calls
 * run once per action.
 */
package app.offlinepayment.list

import androidx.lifecycle.ViewModel
import app.card.model.CardRepository
import app.card.state.ViewEffect
import app.offlinepayment.list.PaymentMethodItem.OfflineMethodCell
import app.questionnaire.QuestionValidator
import app.questionnaire.RuleSet
import app.res.misc.Navigator
import card.theme.CardTheme
import catalog.service.CompanyStore
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onSubscription

class OfflinePaymentMethodListViewModel(
    private val parametersHelper: QuestionValidator,
    private val cardRepository: CardRepository,
    private val persistenceCompanyService: CompanyStore,
    private val screenNavigator: Navigator
) : ViewModel() {

    /**
     * Replay lets a later collector rebuild companyId and the selection from up to 64 past
     * actions.
     */
    private val actions = MutableSharedFlow<Action>(replay = 64, extraBufferCapacity = 64)
    private val stateChannel = MutableSharedFlow<ViewEffect>(extraBufferCapacity = 64)
    val stateFlow: SharedFlow<ViewEffect> = stateChannel

    private var companyId: Int? = null
    private var selectedMethod: RuleSet.Rule? = null
    /**
     * sentCount counts actions sent and handledCount counts actions whose side effects have run.
     * nextIndex is the position of the action currently handled in this collection.
     */
    private var sentCount = 0L
    private var handledCount = 0L
    private var nextIndex = 0L

    @FlowPreview
    @ExperimentalCoroutinesApi
    val viewState = actions
        .onSubscription { nextIndex = sentCount - actions.replayCache.size }
        .onEach { action ->
            val isNew = nextIndex++ >= handledCount
            // Example: after five actions are handled, a new collector replays them starting at
            // index 0. None of them is new, so only the sixth action (index 5) triggers
            // navigation.
            if (isNew) handledCount = nextIndex
            when (action) {
                is Action.Initial -> companyId = action.companyId
                is Action.Back -> if (isNew) this.screenNavigator.onRetry()
                is Action.SelectOfflinePaymentMethod -> selectedMethod = action.cell.paymentMethodType
                is Action.Confirm -> {
                    // Confirm acts only on a fresh action, and only after a method has been
                    // selected.
                    if (isNew && selectedMethod != null) {
                        cardRepository.selectPaymentMethod(selectedMethod!!)
                        this.screenNavigator.onRetry()
                        this.screenNavigator.onRetry()
                    }
                }
            }
        }
        .flatMapLatest {
            // flatMapLatest cancels an unfinished build when the next action arrives.
            flow {
                emit(ViewState.Loading)
                emit(ViewState.Data(getCells()))
            }
        }

    fun getCells(): List<PaymentMethodItem> {
        val cells = mutableListOf<PaymentMethodItem>()
        cells += offlineCells()
        return cells
    }

    fun offlineCells(): List<OfflineMethodCell> {
        val cells = mutableListOf<OfflineMethodCell>()
        // Without an Initial action, the lookup uses company id -1.
        for (rule in parametersHelper.listRules(persistenceCompanyService.getCompany(companyId ?: -1))) {
            // Keeps rules whose expression starts with offline in any letter case, excluding the
            // generic payment_offline message.
            if (rule.expression.startsWith("offline", ignoreCase = true) && rule.message != "payment_offline") {
                cells += PaymentMethodItem.OfflineMethodCell(
                    iconResource = CardTheme.resolve(rule.message).themeColor,
                    title = rule.target,
                    isSelected = (rule.message == selectedMethod?.message),
                    paymentMethodType = rule
                )
            }
        }
        return cells.sortedWith(CellComparator())
    }

    private class CellComparator : Comparator<OfflineMethodCell> {
        override fun compare(o1: OfflineMethodCell, o2: OfflineMethodCell): Int {
            return compareValues(o1.title, o2.title)
        }
    }

    suspend fun sendAction(action: Action) {
        sentCount++
        actions.emit(action)
    }
}
