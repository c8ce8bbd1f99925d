/*
 * Parcelable navigation key carrying brand and company ids, resolving to CompanyFragment.
 */
package app.catalog.adapter

import app.res.misc.FragmentKey
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CompanyKey(
    val brandId: Int,
    val companyId: Int
) : FragmentKey() {
    override val fragmentClass get() = CompanyFragment::class
}
