package app.dalvito

import app.res.misc.FragmentKey
import kotlinx.android.parcel.Parcelize
import kotlin.reflect.KClass

/**
 * Parcelize generates the Parcelable code for brandId, so the key can travel in a Bundle.
 */
@Parcelize
data class DalviToKey(val brandId: Int) : FragmentKey() {

    override fun getFragmentClass(): KClass<DalviToFragment> = DalviToFragment::class
}
