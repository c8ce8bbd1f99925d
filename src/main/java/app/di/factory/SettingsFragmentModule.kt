/*
 * Supplies a new DebugFragment built from the application, debug preferences, location service,
 * company store and navigator. It takes no presenter or view model, so this module has nothing
 * else to build for it.
 */
package app.di.factory

import androidx.fragment.app.Fragment
import app.links.DebugFragment
import app.location.LocationService
import app.debug.DebugSharedPreferences
import app.res.misc.Navigator
import catalog.service.CompanyStore
import com.minotra.sdk.contracts.model.MyApplication

class SettingsFragmentModule {

    fun provideSettingsFragment(
        application:MyApplication,
        debugSharedPreferences:DebugSharedPreferences,
        locationHelper:LocationService,
        persistenceCompanyService:CompanyStore,
        screenNavigator:Navigator
    ):Fragment {

        return DebugFragment(
            application,
            debugSharedPreferences,
            locationHelper,
            persistenceCompanyService,
            screenNavigator
        )
    }
}
