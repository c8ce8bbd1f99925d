/*
 * Navigation key that names RegisterCardFragment as its target and carries the company id, payment
 * method type and two brand strings. Parcelable lets it travel inside a Parcel. equals and
 * hashCode compare all four fields, so two keys with the same values are equal.
 */
package app.payment.cardfield

import android.os.Parcel
import android.os.Parcelable
import app.res.misc.FragmentKey
import kotlin.reflect.KClass

class RegisterCardKey(
    val companyId: Int,
    val paymentMethodType: String?,
    val cardBrand: String?,
    val cardBrandTitle: String?,
) : FragmentKey(), Parcelable {
    override val fragmentClass: KClass<RegisterCardFragment> get() {
        return RegisterCardFragment::class
    }

    override fun describeContents(): Int = 0

    /**
     * The write order (int, then paymentMethodType, cardBrand, cardBrandTitle) must match the read
     * order in createFromParcel. Swapping two string writes would silently swap values on restore.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(companyId)
        dest.writeString(paymentMethodType)
        dest.writeString(cardBrand)
        dest.writeString(cardBrandTitle)
    }

    class KeyCreator : Parcelable.Creator<RegisterCardKey> {
        override fun createFromParcel(source: Parcel): RegisterCardKey = RegisterCardKey(
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString()
        )
        override fun newArray(size: Int): Array<RegisterCardKey?> = arrayOfNulls(size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other is RegisterCardKey) &&
            companyId == other.companyId &&
            paymentMethodType == other.paymentMethodType &&
            cardBrand == other.cardBrand &&
            cardBrandTitle == other.cardBrandTitle
    }

    /**
     * Uses the same four fields as equals, so equal keys hash equally. A null string contributes
     * 0.
     */
    override fun hashCode(): Int {
        var result = companyId
        result = 31 * result + (paymentMethodType?.hashCode() ?: 0)
        result = 31 * result + (cardBrand?.hashCode() ?: 0)
        result = 31 * result + (cardBrandTitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "RegisterCardKey(companyId=$companyId, paymentMethodType=$paymentMethodType, cardBrand=$cardBrand, cardBrandTitle=$cardBrandTitle)"

    companion object {
        @JvmField
        val CREATOR = KeyCreator()
    }
}
