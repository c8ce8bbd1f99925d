/*
 * A parcelable navigation key that resolves to ProfileFragment, the profile menu.
 */
package app.profile

import app.res.misc.FragmentKey
import kotlinx.android.parcel.Parcelize
import kotlin.reflect.KClass

@Parcelize
class ProfileSavedState : FragmentKey() {

    override val fragmentClass: KClass<ProfileFragment>
        get() = ProfileFragment::class

}
