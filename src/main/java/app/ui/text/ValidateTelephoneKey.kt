/*
 * A parcelable key that names ValidateTelephoneFragment as the fragment to show. It holds no data,
 * so parceling writes only a marker int.
 */
package app.ui.text

import android.os.Parcel
import android.os.Parcelable
import app.res.misc.FragmentKey
import kotlin.reflect.KClass

class ValidateTelephoneKey: FragmentKey()
{
    override val fragmentClass: KClass<ValidateTelephoneFragment> get()
    {
        return ValidateTelephoneFragment::class
    }

    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        // Presence marker read back by createFromParcel
        dest.writeInt(1)
    }

    class ParcelCreator: Parcelable.Creator<ValidateTelephoneKey>
    {
        override fun createFromParcel(source: Parcel): ValidateTelephoneKey?
        {
            // A nonzero marker gives a fresh key and zero gives null. writeToParcel always writes
            // 1.
            return if (source.readInt() != 0) ValidateTelephoneKey() else null
        }

        override fun newArray(size: Int): Array<ValidateTelephoneKey?>
        {
            return arrayOfNulls(size)
        }
    }

    companion object
    {
        // @JvmField exposes CREATOR as the static field that Parcelable lookup requires.
        @JvmField
        val CREATOR: Parcelable.Creator<ValidateTelephoneKey> = ParcelCreator()
    }
}
