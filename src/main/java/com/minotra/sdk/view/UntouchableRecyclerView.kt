/*
 * A RecyclerView whose own onTouchEvent never consumes an event, so touches that reach it there go
 * back up to its parent.
 */
package com.minotra.sdk.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class UntouchableRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        return false
    }
}
