/*
 * Supplies the two halves of the payment method list screen. createViewModel builds a
 * PaymentMethodListViewModel from validators, formatters, repositories and a Retrofit card
 * service. createFragment builds the PaymentMethodListFragment. The two are never joined here: the
 * fragment gets only a ViewModelFactory and an action listener, with no view model instance.
 */
package app.di.factory

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.card.model.CardRepository
import app.card.model.PaymentFormatter
import app.cards.paymentlist.cell.PaymentMethodListFragment
import app.cards.paymentlist.cell.PaymentMethodListViewModel
import app.questionnaire.QuestionValidator
import app.res.misc.Navigator
import app.res.misc.ViewModelFactory
import app.ui.callback.ActionListener
import app.util.StringResolver
import catalog.service.CompanyStore
import com.minotra.communication.retrofit.card.RetrofitCardService

class CardDetailScreenFactory {

    fun createViewModel(
        parametersHelper: QuestionValidator,
        cardHelper: PaymentFormatter,
        cardRepository: CardRepository,
        persistenceCompanyService: CompanyStore,
        stringHelper: StringResolver,
        screenNavigator: Navigator,
        retrofitCardService: RetrofitCardService
    ): ViewModel {
        // Arguments are forwarded positionally in the order received, so any change to the view
        // model's constructor must be mirrored in this parameter list.
        return PaymentMethodListViewModel(parametersHelper, cardHelper, cardRepository, persistenceCompanyService, stringHelper, screenNavigator, retrofitCardService)
    }

    fun createFragment(viewModelFactory: ViewModelFactory, uxCamWrapper: ActionListener): Fragment {
        return PaymentMethodListFragment(viewModelFactory, uxCamWrapper)
    }
}
