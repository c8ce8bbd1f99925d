package app.document.mapping

import android.os.Parcel
import android.os.Parcelable
import app.res.misc.FragmentKey

data class OrderTypeFieldsKey(
    val companyId: Int, val orderTypeSelected: String
) : FragmentKey() {

    override fun getFragmentClass() =
        OrderTypeFieldsFragment::class

    override fun describeContents() =
        0

    /**
     * The write order here (int, then string) must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(companyId)
        parcel.writeString(orderTypeSelected)
    }

    companion object CREATOR : Parcelable.Creator<OrderTypeFieldsKey> {

        override fun createFromParcel(parcel: Parcel): OrderTypeFieldsKey {
            // orderTypeSelected is non-null and always written, so the string read back here is
            // never null.
            return OrderTypeFieldsKey(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OrderTypeFieldsKey?> {
            return arrayOfNulls(size)
        }
    }
}
