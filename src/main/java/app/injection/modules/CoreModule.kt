/*
 * Binds activity-scoped helpers to the single BaseActivity given to the constructor. The
 * back-stack MainNavigator, the AppNavigator exposed as Navigator, the ShareBuilderFactory and the
 * PermissionChecker all receive that same activity.
 */
package app.injection.modules

import app.viewmodel.BaseActivity
import app.cart.products.UserSession
import app.deeplink.PermissionChecker
import app.deeplink.ShareBuilderFactory
import app.navigation.AppNavigator
import app.navigation.MainNavigator
import app.debug.UserSharedPreferences
import app.res.misc.Navigator

class CoreModule(private val activity: BaseActivity) {

    /**
     * Takes a MainNavigator, such as the one provideBackstackNavigator builds, so that one has to
     * be resolved first.
     */
    fun provideScreenNavigator(backstackNavigator: MainNavigator): Navigator {
        return AppNavigator(activity, backstackNavigator)
    }

    fun provideBackstackNavigator(
        userSharedPreferences: UserSharedPreferences,
        userHelper: UserSession
    ):MainNavigator {
        return MainNavigator(activity, userSharedPreferences, userHelper)
    }

    fun provideDialogHelper():ShareBuilderFactory {
        return ShareBuilderFactory(activity)
    }

    fun providePermissionHelper():PermissionChecker = PermissionChecker(activity)

}
