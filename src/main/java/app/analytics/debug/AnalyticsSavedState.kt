/*
 * Parcelable key naming AnalyticsFragment as its fragment; with no fields, its parcel carries only
 * a marker int.
 */
package app.analytics.debug

import android.os.Parcel
import android.os.Parcelable
import app.res.misc.FragmentKey

class AnalyticsSavedState : FragmentKey() {

    override val fragmentClass = AnalyticsFragment::class

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<AnalyticsSavedState> {
        override fun createFromParcel(parcel: Parcel): AnalyticsSavedState? {
            // Any nonzero marker, as writeToParcel writes, rebuilds a fresh instance; a zero
            // yields null.
            return if (parcel.readInt() != 0) {
                AnalyticsSavedState()
            } else null
        }

        override fun newArray(size: Int): Array<AnalyticsSavedState?> = arrayOfNulls(size)
    }

}
