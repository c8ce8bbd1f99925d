package app.order.timeout

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.res.misc.FragmentKey
import kotlin.reflect.KClass

/**
 * Navigation key that carries the company and security code to the timeout screen. equals,
 * hashCode and the parcel form all use both fields.
 */
class OrderTimeoutKey(val companyId: Int, val securityCode: String?) : FragmentKey() {

    override fun getFragmentClass(): KClass<out Fragment> =
        OrderTimeoutFragment::class

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is OrderTimeoutKey) {
            return false
        }
        val that = o
        return companyId == that.companyId && securityCode == that.securityCode
    }

    override fun hashCode(): Int {
        var result = companyId
        // A null security code adds 0, which keeps the hash consistent with equals.
        result = 31 * result + if (securityCode != null) securityCode.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "OrderTimeoutKey(companyId=$companyId, securityCode=$securityCode)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads in this same order: the int, then the string.
        dest.writeInt(companyId)
        dest.writeString(securityCode)
    }

    private class OrderTimeoutKeyCreator : Parcelable.Creator<OrderTimeoutKey> {
        override fun createFromParcel(`in`: Parcel): OrderTimeoutKey {
            return OrderTimeoutKey(`in`.readInt(), `in`.readString())
        }

        override fun newArray(size: Int): Array<OrderTimeoutKey?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OrderTimeoutKey> = OrderTimeoutKeyCreator()
    }
}
