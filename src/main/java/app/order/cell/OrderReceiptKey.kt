package app.order.cell

import app.res.misc.FragmentKey
import kotlinx.android.parcel.Parcelize
import kotlin.reflect.KClass

@Parcelize
data class OrderReceiptKey(
    val orderId: Int,
) : FragmentKey() {

    /**
     * The fragment reads orderId back from this key through getKey.
     */
    override fun getFragmentClass(): KClass<OrderReceiptFragment> = OrderReceiptFragment::class
}
