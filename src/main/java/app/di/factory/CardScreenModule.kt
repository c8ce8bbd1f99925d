/*
 * Supplies the card list screen. provideViewModel builds a CardListViewModel from the card
 * repository, the card retrofit service and a question validator, and returns it as a plain
 * ViewModel. provideFragment never receives that instance; CardListFragment gets a
 * ViewModelFactory instead, so any link between the two runs through that factory.
 */
package app.di.factory

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.card.model.CardRepository
import app.card.state.CardListFragment
import app.card.state.CardListViewModel
import app.questionnaire.QuestionValidator
import app.res.misc.ViewModelFactory
import app.ui.callback.ActionListener
import com.minotra.communication.retrofit.card.RetrofitCardService

class CardScreenModule {

    fun provideFragment(
        viewModelFactory: ViewModelFactory,
        uxCamWrapper: ActionListener
    ): Fragment {
        return CardListFragment(viewModelFactory, uxCamWrapper)
    }

    fun provideViewModel(
        cardRepository: CardRepository,
        retrofitCardService: RetrofitCardService,
        parametersHelper: QuestionValidator
    ): ViewModel {
        return CardListViewModel(cardRepository, retrofitCardService, parametersHelper)
    }
}
