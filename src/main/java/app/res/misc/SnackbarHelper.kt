/*
 * Provides static entry points that build a long snackbar from a string resource or a plain
 * string. Each passes the snackbar to showMessageData, which colours and shows it.
 */
package app.res.misc

import android.annotation.SuppressLint
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

class SnackbarHelper {

    companion object {

        /**
         * The lint warning about an unshown snackbar does not apply, because showMessageData calls
         * show.
         */
        @SuppressLint("ShowToast")
        fun showMessageRes(view: View, @StringRes message: Int, status: MessageStatus) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).apply {
                showMessageData(status)
            }
        }

        @SuppressLint("ShowToast")
        fun showMessage(view: View, message: String, status: MessageStatus) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).apply {
                showMessageData(status)
            }
        }
    }
}
