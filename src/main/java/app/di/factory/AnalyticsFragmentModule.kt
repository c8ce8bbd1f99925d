/*
 * Builds the analytics debug screen: the fragment receives a ViewModelFactory rather than a view
 * model, and the AnalyticsViewModel is built separately around the given AnalyticsLogger.
 */
package app.di.factory

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsLogger
import app.analytics.debug.AnalyticsFragment
import app.analytics.debug.AnalyticsViewModel
import app.res.misc.ViewModelFactory

class AnalyticsFragmentModule {

    fun provideAnalyticsFragment(viewModelFactory:ViewModelFactory):Fragment {

        return AnalyticsFragment(viewModelFactory)
    }

    fun provideAnalyticsViewModel(firebaseAnalyticsUtil:AnalyticsLogger):ViewModel {

        return AnalyticsViewModel(firebaseAnalyticsUtil)
    }
}
