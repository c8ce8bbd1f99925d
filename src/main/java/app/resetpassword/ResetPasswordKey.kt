/*
 * Parcelable navigation key carrying an optional email; it resolves to ResetPasswordFragment,
 * which reads the email to prefill its field.
 */
package app.resetpassword

import androidx.fragment.app.Fragment
import app.res.misc.FragmentKey
import kotlinx.android.parcel.Parcelize
import kotlin.reflect.KClass

@Parcelize
data class ResetPasswordKey(val email: String?) :
    FragmentKey() {

    override val fragmentClass: KClass<out Fragment>
        get() = ResetPasswordFragment::class
}
