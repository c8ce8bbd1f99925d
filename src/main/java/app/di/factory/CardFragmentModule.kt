/*
 * Assembles the card registration screen from three factory methods: a CardFormModelImpl exposed
 * as RegisterCardModel, a CardFormPresenterImpl exposed as CardRegisterPresenter that takes that
 * model, and a RegisterCardFragment that takes the presenter. Resolution has to run model first,
 * then presenter, then fragment, because each result is an argument of the next. The module keeps
 * no state, and each call constructs a new object.
 */
package app.di.factory

import android.content.Context
import androidx.fragment.app.Fragment
import app.payment.cardfield.CardFormModelImpl
import app.card.model.CardRepository
import app.card.model.PaymentFormatter
import app.payment.cardfield.CardFormPresenterImpl
import app.payment.cardfield.CardRegisterPresenter
import app.payment.cardfield.RegisterCardFragment
import app.payment.cardfield.RegisterCardModel
import app.questionnaire.QuestionValidator
import app.res.misc.Navigator
import app.ui.callback.ActionListener
import app.util.TextUtils2
import catalog.service.CompanyStore
import communication.service.CardBrandService
import communication.service.UserService
import catalog.service.UserSession

class CardFragmentModule {

    fun provideCardFragment(
        presenter:CardRegisterPresenter,
        stringUtil:TextUtils2,
        screenNavigator:Navigator,
        uxCamWrapper:ActionListener
    ):Fragment {

        return RegisterCardFragment(presenter, stringUtil, screenNavigator, uxCamWrapper)
    }

    /**
     * Returns the RegisterCardModel that provideCardModel takes as its model argument, so this
     * method's result has to exist before that one can run.
     */
    fun provideCardPresenter(
        context:Context,
        cardRepository:CardRepository,
        cardHelper:PaymentFormatter,
        stringUtil:TextUtils2,
        parametersHelper:QuestionValidator,
        persistenceUserService:UserSession,
        persistenceCompanyService:CompanyStore
    ):RegisterCardModel {

        return CardFormModelImpl(
            context,
            cardRepository,
            cardHelper,
            stringUtil,
            parametersHelper,
            persistenceUserService,
            persistenceCompanyService
        )
    }

    /**
     * Returns the CardRegisterPresenter that provideCardFragment needs; it gets both the remote
     * UserService and the persisted UserSession, plus the card brand service.
     */
    fun provideCardModel(
        context:Context,
        screenNavigator:Navigator,
        communicationCardService:CardBrandService,
        model:RegisterCardModel,
        communicationUserService:UserService,
        persistenceUserService:UserSession,
        stringUtil:TextUtils2
    ):CardRegisterPresenter {

        return CardFormPresenterImpl(
            context,
            screenNavigator,
            communicationCardService,
            model,
            communicationUserService,
            persistenceUserService,
            stringUtil
        )
    }
}
