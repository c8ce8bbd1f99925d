package app.discount

import android.os.Parcel
import android.os.Parcelable
import app.res.misc.FragmentKey
import kotlin.reflect.KClass

/**
 * Navigation key for DiscountFragment with no arguments to carry.
 */
class DiscountState(
) : FragmentKey() {
  override fun getFragmentClass(): KClass<DiscountFragment> =
    DiscountFragment::class

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Writes a marker so createFromParcel can tell a real state from an empty parcel.
    dest.writeInt(1)
  }

  companion object CREATOR : Parcelable.Creator<DiscountState> {
    override fun createFromParcel(parcel: Parcel): DiscountState? {
      // A zero marker gives null, not a state.
      return if (parcel.readInt() != 0) {
        DiscountState()
      } else null
    }

    override fun newArray(size: Int): Array<DiscountState?> {
      return arrayOfNulls(size)
    }


  }
}
