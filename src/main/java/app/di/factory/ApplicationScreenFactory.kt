/*
 * Builds the contact-us screen: one call passes four collaborators into a new ContactUsFragment
 * and returns it as a plain Fragment, so callers need not know its concrete type.
 */
package app.di.factory

import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker
import app.cart.products.NotificationSounds
import app.links.ContactUsFragment
import app.res.misc.Navigator
import app.database.migration.DeveloperAccessChecker

class ApplicationScreenFactory {

    fun createFragment(
        applicationHelper: NotificationSounds,
        userRoleHelper: DeveloperAccessChecker,
        analyticsUtil: AnalyticsTracker,
        screenNavigator: Navigator
    ): Fragment {
        return ContactUsFragment(applicationHelper, userRoleHelper, analyticsUtil, screenNavigator)
    }
}
