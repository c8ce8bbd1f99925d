/*
 * Parcelable navigation key whose fragmentClass resolves to SignInFragment.
 */
package app.login.mapping

import app.res.misc.FragmentKey
import kotlinx.parcelize.Parcelize

@Parcelize
class SignInScreen : FragmentKey() {
    override val fragmentClass get() = SignInFragment::class
}
