/*
 * Toggles the underline paint flag on a TextView, leaving the other flags unchanged.
 */
package app.util

import android.graphics.Paint
import android.widget.TextView

fun TextView.removeUnderline() {
    paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
}

fun TextView.setUnderline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
