package app.cards.paymentlist.cell

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.res.misc.FragmentKey
import kotlin.reflect.KClass

data class PaymentMethodListKey(val companyId: Int) : FragmentKey() {

	override fun getFragmentClass(): KClass<out Fragment> =
		PaymentMethodListFragment::class

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<PaymentMethodListKey> = object : Parcelable.Creator<PaymentMethodListKey> {

			override fun createFromParcel(source: Parcel): PaymentMethodListKey {
				// Reads the single int that writeToParcel writes; both sides must stay in the same
				// order.
				return PaymentMethodListKey(source.readInt())
			}

			override fun newArray(size: Int): Array<PaymentMethodListKey?> = arrayOfNulls(size)
		}
	}

	/**
	 * 0: the parcel holds no file descriptors.
	 */
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(companyId)
	}
}
