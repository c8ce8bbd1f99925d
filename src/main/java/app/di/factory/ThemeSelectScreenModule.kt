/*
 * Sets up the tutorial screen. provideModel builds a TutorialDataSource from a context and the
 * image provider. providePresenter wraps that data provider, its only input, in a
 * TutorialPresenterImpl. provideFragment passes the application, the presenter, navigation and a
 * view styler to a TutorialFragment. The model feeds the presenter and the presenter feeds the
 * fragment, so the three calls run in that order.
 */
package app.di.factory

import android.content.Context
import androidx.fragment.app.Fragment
import app.badge.mapping.TutorialDataProvider
import app.badge.mapping.TutorialDataSource
import app.badge.mapping.TutorialFragment
import app.badge.mapping.TutorialPresenter
import app.badge.mapping.TutorialPresenterImpl
import app.res.misc.Navigator
import app.ui.header.ViewStyler
import catalog.service.ImageProvider
import com.minotra.sdk.contracts.model.MyApplication

class ThemeSelectScreenModule {

    fun provideFragment(
        application: MyApplication,
        presenter: TutorialPresenter,
        screenNavigator: Navigator,
        themeUtil: ViewStyler
    ): Fragment {
        return TutorialFragment(application, presenter, screenNavigator, themeUtil)
    }

    fun provideModel(context: Context, persistenceThemeService: ImageProvider): TutorialDataProvider {
        return TutorialDataSource(context, persistenceThemeService)
    }

    fun providePresenter(model: TutorialDataProvider): TutorialPresenter {
        return TutorialPresenterImpl(model)
    }
}
