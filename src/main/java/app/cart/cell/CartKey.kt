package app.cart.cell

import android.os.Parcel
import android.os.Parcelable
import app.res.misc.FragmentKey
import kotlin.reflect.KClass

/**
 * Equality and hash use only companyId, so two keys for the same company are interchangeable.
 */
class CartKey(val companyId: Int) : FragmentKey() {

  override fun getFragmentClass(): KClass<CartFragment> =
    CartFragment::class

  override fun describeContents(): Int {
    return 0
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is CartKey) {
      return false
    }

    return companyId == other.companyId
  }

  override fun hashCode(): Int {
    return companyId
  }

  override fun toString(): String {
    return "CartKey(companyId=$companyId)"
  }

  override fun writeToParcel(
      dest: Parcel,
      flags: Int
  ) {
    // The parcel holds only companyId. createFromParcel must read back exactly this single int.
    dest.writeInt(companyId)
  }

  private class CartKeyCreator : Parcelable.Creator<CartKey> {

    override fun createFromParcel(source: Parcel): CartKey {
      return CartKey(source.readInt())
    }

    override fun newArray(size: Int): Array<CartKey?> {
      return arrayOfNulls(size)
    }
  }

  companion object {

    /**
     * Android looks up Parcelable creators through a static CREATOR field, and JvmField exposes it
     * as one.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CartKey> = CartKeyCreator()
  }
}
