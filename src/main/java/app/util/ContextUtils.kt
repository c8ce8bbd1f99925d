package app.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle

/**
 * True when the device has a connected network. A missing connectivity service counts as offline.
 */
@Suppress("DEPRECATION")
val Context.isNetworkAvailable: Boolean
    get() {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }

@JvmName("isNetworkAvailableFor")
fun isNetworkAvailable(context: Context): Boolean = context.isNetworkAvailable

fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
    return try {
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/**
 * Opens the store page of packageName: the store app when there is one, otherwise the web page.
 */
fun openStore(context: Context, packageName: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}

/**
 * The drawable tinted with color, a colour value (not a resource id).
 */
fun getTintedDrawable(context: Context, drawableId: Int, color: Int): Drawable = context.getImage(drawableId, color)

/**
 * Puts every value of source into target, overwriting keys already there; returns target.
 */
fun mergeBundle(target: Bundle, source: Bundle): Bundle = target.join(source)
