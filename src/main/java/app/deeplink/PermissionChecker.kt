/*
 * Wraps ActivityCompat for one activity: true when the app should explain why it needs a
 * permission before asking again.
 */
package app.deeplink

import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity

class PermissionChecker (
    private val activity: FragmentActivity){

    fun shouldShowRationale(permission: String): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }

}
