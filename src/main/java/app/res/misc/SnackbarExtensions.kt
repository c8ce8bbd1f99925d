/*
 * Colours a snackbar by message outcome and shows it. applyColors returns the same snackbar so the
 * call can chain into show.
 */
package app.res.misc

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

fun Snackbar.showMessageData(status: MessageStatus) {
    // The when is exhaustive over the sealed class and evaluates to the snackbar returned by
    // applyColors, so show runs for either status.
    when(status) {
        is MessageStatus.Success -> {
            applyColors(R.color.snackbar_success_background, R.color.snackbar_text)
        }
        is MessageStatus.Failure -> {
            applyColors(R.color.snackbar_failure_background, R.color.snackbar_text)
        }
    }.show()
}

fun Snackbar.applyColors(@ColorRes background: Int, @ColorRes text: Int): Snackbar {
    with(view) {
        // Colours are resolved with the snackbar's own context.
        setBackgroundColor(ContextCompat.getColor(this@applyColors.context, background))
        // Finds the Material library's message view by its id to recolour the text.
        findViewById<TextView>(com.google.android.material.R.id.snackbar_text).apply {
            setTextColor(ContextCompat.getColor(this@applyColors.context, text))
        }
    }
    return this
}
