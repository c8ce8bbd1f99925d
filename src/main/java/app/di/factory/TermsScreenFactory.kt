/*
 * Builds the terms screen by handing a TermsApi and a Navigator to a new TermsFragment; nothing
 * else is created or shared.
 */
package app.di.factory

import androidx.fragment.app.Fragment
import app.res.misc.Navigator
import app.terms.TermsFragment
import com.minotra.communication.retrofit.terms.TermsApi

class TermsScreenFactory {

    fun createFragment(
        termsApi: TermsApi,
        screenNavigator: Navigator
    ): Fragment {
        return TermsFragment(termsApi, screenNavigator)
    }
}
