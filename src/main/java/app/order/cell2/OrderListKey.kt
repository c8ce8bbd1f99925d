package app.order.cell2

import android.os.Parcel
import android.os.Parcelable
import app.res.misc.FragmentKey

class OrderListKey : FragmentKey() {
    override fun getFragmentClass() = OrdersFragment::class
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes a non-zero marker because createFromParcel returns null when it reads zero, so
        // every written key reads back as a key.
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<OrderListKey?> {
        override fun createFromParcel(`in`: Parcel): OrderListKey? {
            return if (`in`.readInt() != 0) {
                OrderListKey()
            } else {
                null
            }
        }

        override fun newArray(size: Int): Array<OrderListKey?> {
            return arrayOfNulls(size)
        }
    }
}
