/*
 * Parcelable FragmentKey whose fragmentClass resolves to DebugFragment for navigation.
 */
package app.links

import app.res.misc.FragmentKey
import kotlinx.android.parcel.Parcelize
import kotlin.reflect.KClass

@Parcelize
class DebugDestination : FragmentKey() {

    override val fragmentClass: KClass<DebugFragment>
        get() = DebugFragment::class

}
