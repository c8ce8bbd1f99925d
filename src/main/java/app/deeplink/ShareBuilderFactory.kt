/*
 * Hands out a fresh AlertDialog builder tied to the given activity on each call.
 */
package app.deeplink

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

class ShareBuilderFactory(
    private val activity: FragmentActivity
) {
    fun createShareBuilder(): AlertDialog.Builder {
        return AlertDialog.Builder(activity)
    }

}
