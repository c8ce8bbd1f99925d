/*
 * Enables the dialog's positive button only while the typed text has at least minLength
 * characters, checked after every edit; minLength 3 enables it at "123".
 */
package app.cart.cell

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AlertDialog

class CartQuantityWatcher(
    private val minLength: Int,
    private val alertDialog: AlertDialog
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable) {
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled =
            s.toString().length >= minLength
    }

}
