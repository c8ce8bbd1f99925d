/*
 * Adapts a no-argument Kotlin lambda to View.OnClickListener, ignoring the clicked view.
 */
package com.minotra.core.view

import android.view.View

class ButtonClickListener(
    private val onClickListener: () -> Unit
) : View.OnClickListener {

    override fun onClick(v: View?) {
        onClickListener.invoke()
    }

}
