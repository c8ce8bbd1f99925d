/*
 * A parcelable fragment key holding an order's id, optional date, delivery flag and company id,
 * which opens FeedbackFragment.
 */
package app.feedback.presenter

import app.res.misc.FragmentKey
import kotlinx.android.parcel.Parcelize
import kotlin.reflect.KClass

@Parcelize
data class FeedbackKey(
        val orderId: Int,
        val orderDate: String?,
        val orderIsDelivery: Boolean,
        val companyId: Int
) : FragmentKey() {

    override val fragmentClass: KClass<FeedbackFragment> get() = FeedbackFragment::class

}
