/*
 * Callback with one hook for entered text and one for a clicked view.
 */
package app.ui.callback

import android.view.View

interface ActionListener {
    fun onText(text: String)
    fun onClick(view: View)
}
