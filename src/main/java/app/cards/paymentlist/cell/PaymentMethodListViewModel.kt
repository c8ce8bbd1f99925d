/*
 * Builds the state of the payment-method list screen and handles its user actions. Assigning new
 * arguments starts a load: it emits Loading, fetches saved cards, turns them and the company's
 * rules into cells, and emits Data, or Failure if the fetch fails. The handle methods change the
 * card selection in the repository, delete cards, navigate, or send one-off messages on events. A
 * load reads arguments.companyId, so arguments must be set before any load can show the right
 * company.
 */
package app.cards.paymentlist.cell

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.card.model.CardRepository
import app.card.model.CardSelection
import app.card.model.PaymentFormatter
import app.card.state.ViewEffect
import app.cards.ids.CardIds
import app.cards.ids.CardStrings
import app.cards.paymentlist.cell.Cell.PaymentMethodTypeCell
import app.questionnaire.QuestionValidator
import app.questionnaire.RuleSet.Rule
import app.res.misc.MessageStatus
import app.res.misc.Navigator
import app.util.Result
import app.util.StringResolver
import card.theme.CardTheme
import catalog.service.CompanyStore
import com.minotra.communication.retrofit.card.RetrofitCardService
import com.minotra.core.payment.Card
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PaymentMethodListViewModel(
    private val parametersHelper: QuestionValidator,
    private val cardHelper: PaymentFormatter,
    private val cardRepository: CardRepository,
    private val persistenceCompanyService: CompanyStore,
    private val stringHelper: StringResolver,
    private val screenNavigator: Navigator,
    private val retrofitCardService: RetrofitCardService
) : ViewModel() {
    /**
     * The setter reloads only when the new value is not equal to the current one, so assigning the
     * same arguments twice starts just one fetch. The initial value never runs the setter, so it
     * loads nothing.
     */
    var arguments: CompanyArguments = CompanyArguments(companyId = -1)
        set(arguments) {
            if (field != arguments) {
                field = arguments
                load()
            }
        }

    /**
     * Starts as Loading and keeps that value until the first load finishes.
     */
    private val stateFlow = MutableStateFlow<ViewState>(ViewState.Loading)
    val state: StateFlow<ViewState> = stateFlow

    /**
     * This shared flow has no replay, so an effect emitted while nothing collects is lost rather
     * than held for a later collector.
     */
    private val eventFlow = MutableSharedFlow<ViewEffect>()
    val events: SharedFlow<ViewEffect> = eventFlow

    /**
     * Builds the card section first and then the payment-mode section. Each section is added only
     * when it has content. For example, with no saved cards, no NewCard2 selection and two method
     * cells, the result is the payment-mode header followed by those two cells.
     */
    private fun buildCells(companyId: Int, cards: List<Card>): List<Cell> {
        val result = mutableListOf<Cell>()

        val selection = cardRepository.getSelection()

        val newCard = (selection as? CardSelection.NewCard2)?.registerNewCard

        val cardCells = cards.map {
            // When formatCode returns null for the brand, the cell gets an empty string.
            Cell.CardCell(it, parametersHelper.formatCode(it.cardBrand, null) ?: "")
        }
        if (cardCells.isNotEmpty() || newCard != null) {
            result.add(Cell.HeaderCell(text = "Meus cartões"))
            result.addAll(cardCells)
            newCard?.let {
                result.add(Cell.NewCardCell(it))
            }
        }

        val availableTypeCells = buildMethodCells(companyId)

        if (availableTypeCells.isNotEmpty()) {
            result.add(Cell.HeaderCell(text = "Selecione o modo de pagamento"))
            result.addAll(availableTypeCells)
        }
        return result
    }

    /**
     * Each rule whose expression is not credit or offline becomes its own cell, with its color
     * taken from the rule's message and its title from the rule's target. All credit rules merge
     * into one cell, whose subtitle joins them and which keeps the first credit rule. For example,
     * the rules credit, credit, offline and pix give three cells.
     */
    private fun buildMethodCells(companyId: Int): List<PaymentMethodTypeCell> {
        val paymentMethods = mutableListOf<PaymentMethodTypeCell>()
        val rules = parametersHelper.listRules(persistenceCompanyService.getCompany(companyId))
        val creditRules = mutableListOf<Rule>()
        var hasOfflineCell = false
        rules.forEach { rule ->
            if (rule.expression.equals("credit", ignoreCase = true)) {
                creditRules.add(rule)
            } else if (rule.expression.equals("offline", ignoreCase = true)) {
                // Only one offline cell is shown, however many offline rules exist
                if (!hasOfflineCell) {
                    paymentMethods.add(
                        PaymentMethodTypeCell(
                            CardIds.cardTitle,
                            stringHelper.getString(CardStrings.offlinePaymentMethodTitle),
                            "",
                            rule
                        )
                    )
                    hasOfflineCell = true
                }
            } else {
                paymentMethods.add(
                    PaymentMethodTypeCell(
                        CardTheme.resolve(rule.message).themeColor,
                        rule.target,
                        "",
                        rule
                    )
                )
            }
        }

        // All credit rules are merged into a single cell
        if (creditRules.isNotEmpty()) {
            paymentMethods.add(
                PaymentMethodTypeCell(
                    CardIds.cardIcon,
                    stringHelper.getString(CardStrings.creditCardPaymentMethodTitle),
                    cardHelper.joinPaymentMethods(creditRules),
                    creditRules.first()
                )
            )
        }
        // The cells are sorted by their title strings, so the list order does not follow the order
        // of the rules.
        return paymentMethods.sortedWith<PaymentMethodTypeCell>(compareBy { it.title })
    }

    /**
     * Fetches the company's rules again and returns true as soon as any rule's expression equals
     * offline, ignoring case.
     */
    private fun hasOfflinePayment(companyId: Int): Boolean {
        val rules = parametersHelper.listRules(persistenceCompanyService.getCompany(companyId))
        rules.forEach { if (it.expression.equals("offline", ignoreCase = true)) return true }
        return false
    }

    private fun load() {
        viewModelScope.launch {
            stateFlow.emit(ViewState.Loading)
            // companyId is read only after fetchCards returns, so it uses the arguments that are
            // current at that moment.
            when (val result = cardRepository.fetchCards()) {
                is Result.Success -> stateFlow.emit(
                    ViewState.Data(
                        buildCells(
                            arguments.companyId,
                            result.data
                        ),
                        hasOfflinePayment(arguments.companyId)
                    )
                )

                is Result.Failure -> stateFlow.emit(ViewState.Failure)
            }
        }
    }

    /**
     * Closing uses the same navigator call, onRetry, that handleSelectCard makes after it selects
     * a card.
     */
    fun handleClose(viewIntent: ViewIntent.Close) = screenNavigator.onRetry()

    /**
     * On success the card selection is cleared. On failure an error message is sent as an effect.
     */
    fun handleDeleteCard(viewIntent: ViewIntent.DeleteCard) {
        viewModelScope.launch {
            when (retrofitCardService.deleteCard(viewIntent.card)) {
                is Result.Success -> cardRepository.resetSelection()
                is Result.Failure -> eventFlow.emit(ViewEffect.ShowMessage(CardStrings.deleteCardError, MessageStatus.Failure))
            }
            // Reloads in both outcomes, so the list is rebuilt from a fresh fetch whether or not
            // the delete succeeded.
            load()
        }
    }

    fun handleRetry(viewIntent: ViewIntent.Retry) {
        // The selection is reset before the reload, so buildCells reads the selection as it is
        // after the reset.
        cardRepository.resetSelection()
        load()
    }

    fun handleSelectCard(viewIntent: ViewIntent.SelectCard) {
        cardRepository.selectExistingCard(viewIntent.card)
        screenNavigator.onRetry()
    }


    /**
     * The merged credit cell carries its first credit rule, so its expression is credit, in some
     * mix of cases, and it goes to order detail.
     */
    fun handleSelectPaymentMethod(viewIntent: ViewIntent.SelectPaymentMethod) {
        val cell = viewIntent.cell

        if (cell.paymentMethodType.expression.equals("offline", ignoreCase = true))
            screenNavigator.onItemClick(viewIntent.companyId)
        else
            screenNavigator.goToOrderDetail(
                viewIntent.companyId,
                cell.paymentMethodType.expression,
                cell.paymentMethodType.message,
                cell.paymentMethodType.target,
            )
    }
}
