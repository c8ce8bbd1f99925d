/*
 * Supplies a new WebViewFragment, built with the screen navigator and the ActionListener, each
 * time the method is called.
 */
package app.di.factory

import androidx.fragment.app.Fragment
import app.res.misc.Navigator
import app.ui.callback.ActionListener
import app.webview.WebViewFragment

class NavigationFragmentModule {

    fun provideNavigationFragment(screenNavigator:Navigator, uxCamWrapper:ActionListener):Fragment {

        return WebViewFragment(screenNavigator, uxCamWrapper)
    }
}
