/*
 * Parcelable navigation key that carries companyId and resolves to
 * OfflinePaymentMethodListFragment.
 */
package app.offlinepayment.list

import app.res.misc.FragmentKey
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OfflinePaymentMethodListKey(
    val companyId: Int
) : FragmentKey() {
    override val fragmentClass get() = OfflinePaymentMethodListFragment::class
}
