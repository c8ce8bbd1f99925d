/*
 * Navigation key for the account editing screen. It names EditAccountFragment as the fragment to
 * show, carries no data, and writes only a marker int when parcelled.
 */
package app.editaccount

import android.os.Parcel
import android.os.Parcelable
import app.res.misc.FragmentKey
import kotlin.reflect.KClass

class EditAccountScreen : FragmentKey() {
    // ----- Parcelable CREATOR -----
    private class EditAccountScreenCreator : Parcelable.Creator<EditAccountScreen> {
        override fun createFromParcel(source: Parcel): EditAccountScreen? {
            // Any nonzero marker yields a new instance and zero yields null; writeToParcel always
            // writes 1.
            return if (source.readInt() != 0) EditAccountScreen() else null
        }

        override fun newArray(size: Int): Array<EditAccountScreen?> {
            return Array(size) { null }
        }
    }

    // ----- Implementation -----
    override val fragmentClass: KClass<EditAccountFragment> get() {
        return EditAccountFragment::class
    }

    // ----- Parcelable -----
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        // ----- Parcelable CREATOR -----
        @JvmField
        val CREATOR: Parcelable.Creator<EditAccountScreen> =
            EditAccountScreenCreator()
    }
}
