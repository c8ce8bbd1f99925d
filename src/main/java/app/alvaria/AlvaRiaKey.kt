package app.alvaria

import app.res.misc.FragmentKey
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable so it can be carried in a Bundle. The card fields are nullable and pass through
 * unchanged.
 */
@Parcelize
data class AlvaRiaKey(
    val companyId: Int,
    val orderId: Int,
    val missingCardNumber: String?,
    val securityCode: String?,
) : FragmentKey() {
    override fun getFragmentClass() = AlvaRiaFragment::class
}
