/*
 * CompanyInterface builds the account screen. createFragment passes the user session, CPF, phone
 * and date formatters, navigator and action listener straight into a new AccountFragment, with no
 * model or presenter created here.
 */
package app.di.factory

import androidx.fragment.app.Fragment
import app.account.ui.AccountFragment
import app.datetime.DateFormatter
import app.document.CpfFormatter
import app.phone.PhoneFormatter
import app.res.misc.Navigator
import app.ui.callback.ActionListener
import catalog.service.UserSession

class CompanyInterface {

    fun createFragment(
        persistenceUserService: UserSession,
        cpfFormatter: CpfFormatter,
        telephoneFormatter: PhoneFormatter,
        dateFormatter: DateFormatter,
        screenNavigator: Navigator,
        uxCamWrapper: ActionListener
    ): Fragment {
        return AccountFragment(persistenceUserService, cpfFormatter, telephoneFormatter, dateFormatter, screenNavigator, uxCamWrapper)
    }
}
