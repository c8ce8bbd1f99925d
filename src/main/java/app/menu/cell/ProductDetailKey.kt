/*
 * Identifies one product detail screen by company, product and an optional cart item id, and names
 * the fragment that displays it. It can be written to a Parcel and rebuilt by CREATOR in the same
 * field order. Equality and hashing use all three ids, so two keys with equal ids are treated as
 * the same screen.
 */
package app.menu.cell

import android.os.Parcel
import android.os.Parcelable
import app.res.misc.FragmentKey
import kotlin.reflect.KClass

class ProductDetailKey(
    val companyId: Int,
    val productId: Int,
    val cartItemNumericalId: Int?
) : FragmentKey(), Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(companyId)
        parcel.writeInt(productId)
        // The nullable id is written as a presence flag (1 or 0), followed by the value only when
        // present. The reader must consume the fields in exactly this order.
        if (cartItemNumericalId != null) {
            parcel.writeInt(1)
            parcel.writeInt(cartItemNumericalId)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    override val fragmentClass: KClass<ProductDetailFragment> get() {
        return ProductDetailFragment::class
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ProductDetailKey) return false

        if (companyId != other.companyId) return false
        if (productId != other.productId) return false
        if (cartItemNumericalId != other.cartItemNumericalId) return false

        return true
    }

    /**
     * Combines the fields with the usual factor of 31, and a null cart item id counts as 0.
     */
    override fun hashCode(): Int {
        var result = companyId
        result = 31 * result + productId
        result = 31 * result + (cartItemNumericalId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductDetailKey(companyId=$companyId, productId=$productId, cartItemNumericalId=$cartItemNumericalId)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetailKey> = ProductDetailKeyCreator()
    }

    class ProductDetailKeyCreator: Parcelable.Creator<ProductDetailKey> {
        override fun createFromParcel(parcel: Parcel): ProductDetailKey {
            return ProductDetailKey(
                companyId = parcel.readInt(),
                productId = parcel.readInt(),
                cartItemNumericalId = if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<ProductDetailKey?> {
            return arrayOfNulls(size)
        }
    }
}
