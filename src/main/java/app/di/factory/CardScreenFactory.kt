/*
 * Builds the offline payment method list screen. createViewModel assembles the view model from the
 * question validator, card repository, company store and navigator. createFragment receives only a
 * ViewModelFactory, so this class never passes a view model to the fragment itself.
 */
package app.di.factory

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.offlinepayment.list.OfflinePaymentMethodListFragment
import app.offlinepayment.list.OfflinePaymentMethodListViewModel
import app.card.model.CardRepository
import app.questionnaire.QuestionValidator
import app.res.misc.Navigator
import app.res.misc.ViewModelFactory
import catalog.service.CompanyStore

class CardScreenFactory {

    fun createViewModel(
        parametersHelper: QuestionValidator,
        cardRepository: CardRepository,
        persistenceCompanyService: CompanyStore,
        screenNavigator: Navigator
    ): ViewModel {
        return OfflinePaymentMethodListViewModel(parametersHelper, cardRepository, persistenceCompanyService, screenNavigator)
    }

    fun createFragment(viewModelFactory: ViewModelFactory): Fragment {
        return OfflinePaymentMethodListFragment(viewModelFactory)
    }
}
