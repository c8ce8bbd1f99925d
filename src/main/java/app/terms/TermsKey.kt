/*
 * Navigation key that opens TermsFragment for one ThemeSource and can be saved in a Parcel.
 * Equality and hash use only termsType, and writeToParcel and CREATOR write and read that single
 * value in the same order.
 */
package app.terms

import android.os.Parcel
import android.os.Parcelable
import app.res.misc.FragmentKey
import brand.parcel.ThemeSource
import kotlin.reflect.KClass

class TermsKey(val termsType: ThemeSource) : FragmentKey() {

    override val fragmentClass: KClass<TermsFragment> get() = TermsFragment::class

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TermsKey) return false

        if (termsType != other.termsType) return false

        return true
    }

    override fun hashCode(): Int {
        return termsType.hashCode()
    }

    override fun toString(): String {
        return "TermsKey(termsType=$termsType)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(termsType, flags)
    }

    /**
     * Zero: no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TermsKey> = object : Parcelable.Creator<TermsKey> {

            override fun createFromParcel(parcel: Parcel): TermsKey {
                // Read with this class's class loader; a null source in the Parcel makes the !!
                // throw.
                val type = parcel.readParcelable<ThemeSource>(TermsKey::class.java.classLoader)
                return TermsKey(type!!)
            }

            override fun newArray(size: Int): Array<TermsKey?> {
                return arrayOfNulls(size)
            }
        }
    }
}
