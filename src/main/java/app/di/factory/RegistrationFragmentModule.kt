/*
 * Builds the account editing screen. provideRegistrationPresenter creates an EditAccountPresenter
 * from the persisted user session, the remote UserService, the CPF and phone validators, response
 * handling, text utilities and the navigator. provideRegistrationFragment gives that presenter,
 * with CPF, phone and date formatters, to an EditAccountFragment. The presenter must be built
 * before the fragment, and each call constructs a new object.
 */
package app.di.factory

import android.content.Context
import androidx.fragment.app.Fragment
import app.cart.products.UserSession
import app.datetime.DateFormatter
import app.editaccount.EditAccountFragment
import app.editaccount.EditAccountPresenter
import app.phone.PhoneFormatter
import app.phone.PhoneValidator
import app.document.CpfFormatter
import app.document.CpfValidator
import app.res.misc.Navigator
import app.ui.callback.ActionListener
import app.util.TextUtils2
import catalog.service.UserSession as PersistenceUserSession
import communication.response.ResponseHandler
import communication.service.UserService

class RegistrationFragmentModule {

    /**
     * Two different UserSession types meet here. userHelper is app.cart.products.UserSession,
     * while persistenceUserService is catalog.service.UserSession, imported under the alias
     * PersistenceUserSession so the two names do not clash.
     */
    fun provideRegistrationFragment(
        userHelper:UserSession,
        presenter:EditAccountPresenter,
        persistenceUserService:PersistenceUserSession,
        cpfFormatter:CpfFormatter,
        telephoneFormatter:PhoneFormatter,
        dateFormatter:DateFormatter,
        stringUtil:TextUtils2,
        uxCamWrapper:ActionListener
    ):Fragment {

        return EditAccountFragment(
            userHelper,
            presenter,
            persistenceUserService,
            cpfFormatter,
            telephoneFormatter,
            dateFormatter,
            stringUtil,
            uxCamWrapper
        )
    }

    /**
     * The presenter receives the CPF and phone validators, while the fragment receives the
     * matching formatters.
     */
    fun provideRegistrationPresenter(
        context:Context,
        persistenceUserService:PersistenceUserSession,
        communicationUserService:UserService,
        communicationHelper:ResponseHandler,
        stringUtil:TextUtils2,
        cpfValidator:CpfValidator,
        telephoneValidator:PhoneValidator,
        screenNavigator:Navigator
    ):EditAccountPresenter {

        return EditAccountPresenter(
            context,
            persistenceUserService,
            communicationUserService,
            communicationHelper,
            stringUtil,
            cpfValidator,
            telephoneValidator,
            screenNavigator
        )
    }
}
