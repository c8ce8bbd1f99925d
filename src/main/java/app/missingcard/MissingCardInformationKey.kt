package app.missingcard

import android.os.Parcel
import android.os.Parcelable
import app.res.misc.FragmentKey

data class MissingCardInformationKey(
    val companyId: Int,
    val orderId: Int,
    val securityCode: String?
) : FragmentKey() {

    override fun getFragmentClass() = MissingCardInformationFragment::class

    override fun describeContents() = 0

    /**
     * The write order must match createFromParcel: companyId, orderId, then securityCode. A null
     * securityCode is read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(companyId)
        dest.writeInt(orderId)
        dest.writeString(securityCode)
    }

    companion object CREATOR : Parcelable.Creator<MissingCardInformationKey> {
        override fun createFromParcel(parcel: Parcel) = MissingCardInformationKey(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<MissingCardInformationKey?> =
            arrayOfNulls(size)
    }
}
