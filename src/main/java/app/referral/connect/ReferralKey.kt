/*
 * Opens ReferralFragment and carries its launch source string, which is written to and read back
 * from a Parcel.
 */
package app.referral.connect

import android.os.Parcel
import android.os.Parcelable
import app.res.misc.FragmentKey

internal data class ReferralKey(val source: String) : FragmentKey(), Parcelable {

    override val fragmentClass get() = ReferralFragment::class

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) { writeString(source) }

    companion object CREATOR : Parcelable.Creator<ReferralKey> {

        /**
         * writeToParcel writes only the non-null source, so readString returns that value here.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) { ReferralKey(readString()!!) }

        override fun newArray(size: Int): Array<ReferralKey?> = arrayOfNulls(size)

    }

}
