package app.sdk.common.util

import android.content.Context
import android.graphics.Point

object AndroidUtil {

    /**
     * The screen size in pixels from the display metrics, x the width and y the height.
     */
    fun getScreenSize(context: Context): Point {
        val metrics = context.resources.displayMetrics
        return Point(metrics.widthPixels, metrics.heightPixels)
    }
}
