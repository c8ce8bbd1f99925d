/*
 * A Parcelable navigation key that resolves to AccountFragment and carries no data of its own.
 */
package app.account.ui

import android.os.Parcel
import android.os.Parcelable
import app.res.misc.FragmentKey
import kotlin.reflect.KClass

class AccountState : FragmentKey() {

    override val fragmentClass: KClass<AccountFragment>
        get() = AccountFragment::class

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A single marker int is written. It must stay in step with createFromParcel, which reads
        // exactly one int back.
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountState> = AccountStateCreator()
    }

    private class AccountStateCreator : Parcelable.Creator<AccountState> {

        override fun createFromParcel(parcel: Parcel): AccountState? {
            // A non-zero marker yields a fresh AccountState; zero yields null.
            return if (parcel.readInt() != 0) AccountState() else null
        }

        override fun newArray(size: Int): Array<AccountState?> {
            return arrayOfNulls(size)
        }
    }
}
