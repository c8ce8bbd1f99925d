/*
 * Carries a URL and title as a parcelable key that resolves to WebViewFragment.
 */
package app.webview

import android.os.Parcel
import android.os.Parcelable
import app.res.misc.FragmentKey
import kotlin.reflect.KClass

data class WebViewKey(
    val url: String,
    val title: String
) : FragmentKey(), Parcelable {

    override val fragmentClass: KClass<WebViewFragment>
        get() = WebViewFragment::class

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The fields are written as url, then title; createFromParcel must read them back in this
        // same order.
        dest.writeString(url)
        dest.writeString(title)
    }

    class WebViewKeyCreator : Parcelable.Creator<WebViewKey> {
        override fun createFromParcel(source: Parcel) = WebViewKey(
            source.readString()!!,
            source.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<WebViewKey>(size)
    }

    companion object {
        @JvmField
        val CREATOR = WebViewKeyCreator()
    }

}
