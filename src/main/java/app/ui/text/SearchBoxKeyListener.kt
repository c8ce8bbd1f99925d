/*
 * Key listener for a row of digit boxes. Delete in an empty box moves to the box on the left and
 * clears it, and a digit typed into a filled box is forwarded to the box on its right.
 */
package app.ui.text

import android.view.KeyEvent
import android.view.View
import android.widget.EditText

internal class SearchBoxKeyListener(
    private val editText: EditText
) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            // Deleting in an empty box steps back and clears the previous box
            if (editText.text.toString().isEmpty()) {
                editText.focusSearch(View.FOCUS_LEFT)?.let {
                    it.requestFocus()
                    // The key is consumed only when the left neighbour is an EditText; otherwise
                    // focus still moves and the method falls through to return false.
                    if (it is EditText) {
                        it.setText("")
                        return true
                    }
                }
            }
        } else if (keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 && editText.text.toString().isNotEmpty()) {
            // The same event is dispatched to the right box, while this listener still returns
            // false and leaves the key unconsumed here.
            editText.focusSearch(View.FOCUS_RIGHT)?.let {
                it.requestFocus()
                it.dispatchKeyEvent(event)
            }
        }
        return false
    }

}
