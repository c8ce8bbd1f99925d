/*
 * Builds the profile screen in two steps. createPresenter assembles a MenuPresenter, exposed as
 * ProfilePresenter, from the application context, user session, application object, shared
 * preferences and image provider. createFragment then gives that presenter to a ProfileFragment
 * along with a navigator and action listener, so the presenter must exist before the fragment is
 * created.
 */
package app.di.factory

import android.content.Context
import androidx.fragment.app.Fragment
import app.cart.products.UserSession
import app.profile.MenuPresenter
import app.profile.ProfileFragment
import app.profile.ProfilePresenter
import app.debug.UserSharedPreferences
import app.res.misc.Navigator
import app.ui.callback.ActionListener
import catalog.service.ImageProvider
import com.minotra.sdk.contracts.model.MyApplication

class ThemeScreenFactory {

    fun createPresenter(
        applicationContext: Context,
        userHelper: UserSession,
        application: MyApplication,
        userSharedPreferences: UserSharedPreferences,
        persistenceThemeService: ImageProvider
    ): ProfilePresenter {
        return MenuPresenter(applicationContext, userHelper, application, userSharedPreferences, persistenceThemeService)
    }

    fun createFragment(presenter: ProfilePresenter, screenNavigator: Navigator, uxCamWrapper: ActionListener): Fragment {
        return ProfileFragment(presenter, screenNavigator, uxCamWrapper)
    }
}
