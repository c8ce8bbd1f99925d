/*
 * A parcelable fragment key whose fragmentClass is AggregatorsFragment and which carries no fields
 * of its own.
 */
package app.aggregators

import android.os.Parcel
import android.os.Parcelable
import app.res.misc.FragmentKey
import kotlin.reflect.KClass

class PlaceListState : FragmentKey() {

    override val fragmentClass: KClass<out androidx.fragment.app.Fragment>
        get() = AggregatorsFragment::class

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes a single 1 as a presence marker. createFromParcel returns a new state for any
        // nonzero int and null for 0.
        parcel.writeInt(1)
    }

    class StateCreator : Parcelable.Creator<PlaceListState> {

        override fun createFromParcel(source: Parcel): PlaceListState? {
            return if (source.readInt() != 0)
                PlaceListState()
            else
                null
        }

        override fun newArray(size: Int): Array<PlaceListState?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PlaceListState> = StateCreator()

    }

}
