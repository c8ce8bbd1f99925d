/*
 * Navigation key for WelcomeFragment that carries no data. To be Parcelable it writes a single
 * marker int, and its creator reads that int back.
 */
package auth.welcome

import android.os.Parcel
import android.os.Parcelable
import app.res.misc.FragmentKey

class WelcomeState : FragmentKey() {
    override val fragmentClass get() = WelcomeFragment::class

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The state has no fields; the int only marks a non-null instance.
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WelcomeState> = WelcomeStateCreator()
    }

    class WelcomeStateCreator : Parcelable.Creator<WelcomeState> {
        /**
         * A zero yields null; any other value, such as the 1 written above, yields a new instance.
         */
        override fun createFromParcel(parcel: Parcel) = if (parcel.readInt() != 0) WelcomeState() else null
        override fun newArray(size: Int): Array<out WelcomeState?> = arrayOfNulls(size)
    }
}
