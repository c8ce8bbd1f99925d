/*
 * Parcelable navigation key that resolves this screen to SignUpFragment.
 */
package app.form.mapping

import app.res.misc.FragmentKey
import kotlinx.parcelize.Parcelize

@Parcelize
class SignUpScreen : FragmentKey() {

    override val fragmentClass get() = SignUpFragment::class
}
