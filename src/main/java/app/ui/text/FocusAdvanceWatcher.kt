/*
 * Text watcher for a row of one-character boxes. It moves focus right after a character is typed
 * and left after the last one is deleted, then always runs the callback.
 */
package app.ui.text

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

internal class FocusAdvanceWatcher(
    private val editText: EditText,
    private val onTextChanged: () -> Unit
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // A paste of several characters moves focus nowhere; empty text with before == 1 means a
        // single character was just deleted.
        if (s.length == 1) {
            editText.focusSearch(View.FOCUS_RIGHT)?.requestFocus()
        } else if (s.isEmpty() && before == 1) {
            editText.focusSearch(View.FOCUS_LEFT)?.requestFocus()
        }
        onTextChanged.invoke()
    }

    override fun afterTextChanged(s: Editable) {
    }

}
