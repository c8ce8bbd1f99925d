/*
 * Wraps navigation to the card list fragment as a parcelable key whose only written state is a
 * marker int 1, which the creator reads back to build a fresh instance.
 */
package app.card.state

import android.os.Parcel
import android.os.Parcelable
import app.res.misc.FragmentKey

/**
 * defines the parcelable destination for fragment
 */
class CardListDestination : FragmentKey() {

    override val fragmentClass get() = CardListFragment::class

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) = parcel.writeInt(1)

    class DestinationCreator : Parcelable.Creator<CardListDestination> {

        // A nonzero marker yields a new instance, and zero yields null.
        override fun createFromParcel(parcel: Parcel) = if (parcel.readInt() != 0) CardListDestination() else null

        override fun newArray(size: Int): Array<CardListDestination?> = Array(size) { null }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardListDestination> = DestinationCreator()
    }
}
