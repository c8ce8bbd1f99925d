/*
 * Supplies a new WelcomeFragment with the Google login manager, a SignInPresenter, the navigator,
 * the analytics tracker and the application. The SignInPresenter arrives as a parameter and is not
 * constructed in this module.
 */
package app.di.factory

import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker
import app.auth.social.GoogleLoginManager
import app.login.mapping.SignInPresenter
import app.res.misc.Navigator
import auth.welcome.WelcomeFragment
import com.minotra.sdk.contracts.model.MyApplication

class SocialFragmentModule {

    fun provideSocialFragment(
        socialIntegrationHelper:GoogleLoginManager,
        presenter:SignInPresenter,
        screenNavigator:Navigator,
        analyticsUtil:AnalyticsTracker,
        application:MyApplication
    ):Fragment {

        return WelcomeFragment(
            socialIntegrationHelper,
            presenter,
            screenNavigator,
            analyticsUtil,
            application
        )
    }
}
