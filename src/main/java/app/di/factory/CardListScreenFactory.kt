/*
 * Wires the missing card information screen in three steps. createModel builds the model,
 * createPresenter wraps that model together with a Navigator, and createFragment hands the
 * presenter to the fragment. Each step needs the previous step's result, so callers must run them
 * in that order.
 */
package app.di.factory

import androidx.fragment.app.Fragment
import app.card.model.PaymentFormatter
import app.card.model.CardRepository
import app.missingcard.MissingCardInformationFragment
import app.missingcard.MissingCardInformationModel
import app.missingcard.MissingCardInformationModelImpl
import app.missingcard.MissingCardInformationPresenter
import app.missingcard.MissingCardInformationPresenterImpl
import app.res.misc.Navigator
import app.ui.callback.ActionListener
import app.util.TextUtils2

class CardListScreenFactory {

    fun createModel(
        cardHelper: PaymentFormatter,
        cardRepository: CardRepository,
        stringUtil: TextUtils2
    ): MissingCardInformationModel {
        // The implementation takes stringUtil before cardRepository, unlike this method's own
        // parameter order.
        return MissingCardInformationModelImpl(cardHelper, stringUtil, cardRepository)
    }

    fun createPresenter(model: MissingCardInformationModel, screenNavigator: Navigator): MissingCardInformationPresenter {
        // A new presenter is made on each call, bound to whatever model instance is passed in.
        return MissingCardInformationPresenterImpl(model, screenNavigator)
    }

    fun createFragment(
        presenter: MissingCardInformationPresenter,
        cardHelper: PaymentFormatter,
        stringUtil: TextUtils2,
        uxCamWrapper: ActionListener
    ): Fragment {
        // cardHelper and stringUtil reach the fragment as well as the model, so passing the same
        // objects lets both layers share them.
        return MissingCardInformationFragment(presenter, cardHelper, stringUtil, uxCamWrapper)
    }
}
