/*
 * Models where a theme comes from as a sealed set of three variants that can travel between
 * Android components in a Parcel. App and Coupon each carry one string, and Brand carries one int
 * id. Each variant has its own CREATOR companion that rebuilds it. The companion reads exactly the
 * one field that writeToParcel wrote, so the write and read order must change together.
 */
package brand.parcel

import android.os.Parcel
import android.os.Parcelable

sealed class ThemeSource : Parcelable {

    data class App(val placeholder: String = "") : ThemeSource(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(placeholder)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<App> {
            override fun createFromParcel(parcel: Parcel): App {
                // placeholder is a non-null String, so a parcel written by writeToParcel always
                // holds a string here and the !! only throws on a parcel written some other way.
                return App(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<App?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Coupon(val placeholder: String = "") : ThemeSource(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(placeholder)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Coupon> {
            override fun createFromParcel(parcel: Parcel): Coupon {
                return Coupon(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Coupon?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The Brand id is written and read as a raw int with no extra marker, so a Brand parcel is
     * exactly one int.
     */
    data class Brand(val id: Int) : ThemeSource(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Brand> {
            override fun createFromParcel(parcel: Parcel): Brand {
                return Brand(parcel.readInt())
            }

            override fun newArray(size: Int): Array<Brand?> {
                return arrayOfNulls(size)
            }
        }
    }
}
