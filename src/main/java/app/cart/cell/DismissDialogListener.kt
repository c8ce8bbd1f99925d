/*
 * Dialog button listener that runs the given callback, or nothing when it is null.
 */
package app.cart.cell

import android.content.DialogInterface

class DismissDialogListener(private val callback: (() -> Unit)?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        callback?.invoke()
    }

}
