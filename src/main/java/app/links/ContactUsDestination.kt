/*
 * Parcelable FragmentKey whose fragmentClass resolves to ContactUsFragment, so the key can travel
 * in a Bundle.
 */
package app.links

import app.res.misc.FragmentKey
import kotlinx.android.parcel.Parcelize
import kotlin.reflect.KClass

@Parcelize
class ContactUsDestination : FragmentKey() {

    override val fragmentClass: KClass<ContactUsFragment>
        get() = ContactUsFragment::class

}
