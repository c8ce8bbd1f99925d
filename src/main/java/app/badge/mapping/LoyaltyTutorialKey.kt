package app.badge.mapping

import androidx.fragment.app.Fragment
import app.res.misc.FragmentKey
import kotlinx.android.parcel.Parcelize
import kotlin.reflect.KClass

/**
 * Navigation key; brandId selects which brand's tutorial texts get loaded.
 */
@Parcelize
data class LoyaltyTutorialKey(val brandId: Int): FragmentKey() {
    override fun getFragmentClass(): KClass<out Fragment> =
        TutorialFragment::class
}
