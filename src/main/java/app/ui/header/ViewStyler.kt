/*
 * Builds backgrounds, tinted icons and colors for views from the app's resources. applyBackground
 * and applyDefaultBackground set a ripple drawable on a view. The ripple uses R.color.ripple over
 * a fill that is either a plain color or a rounded, stroked rectangle from createRoundedDrawable.
 * The remaining helpers load vector drawables tinted to a color, parse color strings with a
 * fallback, and read dimension resources as whole pixels.
 */
package app.ui.header

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.R
import timber.log.Timber

class ViewStyler(private val context: Context) {

    /**
     * Each call builds a new drawable, so views never share background state.
     */
    fun applyBackground(
        color: Int,
        view: View,
        isRoundedDrawable: Boolean
    ) {
        ViewCompat.setBackground(view, createBackground(color, isRoundedDrawable))
    }

    fun applyDefaultBackground(view: View, isRoundedDrawable: Boolean) {
        applyBackground(
            view = view,
            color = ContextCompat.getColor(context, R.color.default_background),
            isRoundedDrawable = isRoundedDrawable
        )
    }

    /**
     * Reads R.color.ripple for each background it builds.
     */
    fun createBackground(color: Int, isRoundedDrawable: Boolean): Drawable =
        createRippleDrawable(
            color = color,
            rippleColor = ContextCompat.getColor(context, R.color.ripple),
            isRoundedDrawable = isRoundedDrawable
        )

    fun createFillDrawable(color: Int, isRoundedDrawable: Boolean): Drawable =
        if (isRoundedDrawable) {
            createRoundedDrawable(color)
        } else {
            ColorDrawable(color)
        }

    /**
     * Converts the dimension to whole pixels using the current display metrics.
     */
    fun getDimensionPixelSize2(@DimenRes dimenRes: Int) =
        context.resources.getDimensionPixelSize(dimenRes)

    /**
     * An empty state set matches every view state, so newColor applies whether the view is
     * pressed, focused or idle.
     */
    fun createColorStateList(newColor: Int) =
        ColorStateList(
            arrayOf(IntArray(0)),
            intArrayOf(newColor)
        )

    /**
     * No mask layer is passed.
     */
    fun createRippleDrawable(
        color: Int,
        rippleColor: Int,
        isRoundedDrawable: Boolean
    ): Drawable =
        RippleDrawable(
            createColorStateList(rippleColor),
            createFillDrawable(color, isRoundedDrawable),
            null
        )

    /**
     * Returns null when the resource cannot be loaded as a vector drawable.
     */
    fun loadTintedDrawable(res: Int, tint: Int): Drawable? =
        VectorDrawableCompat.create(context.resources, res, null)?.let { drawable ->
            drawable.mutate()
            // The drawable is mutated before tinting so that other drawables loaded from the same
            // resource keep their original color. SRC_IN keeps the icon's shape and alpha but
            // replaces its color with tint.
            val wrappedDrawable = DrawableCompat.wrap(drawable)
            DrawableCompat.setTint(wrappedDrawable, tint)
            DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_IN)
            wrappedDrawable
        }

    /**
     * A null string returns fallback. A string that Color.parseColor rejects, such as "#12", is
     * logged and also returns fallback.
     */
    fun parseColorOr(
        colorString: String?,
        fallback: Int
    ) = colorString?.let { string ->
        try {
            Color.parseColor(string)
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
            fallback
        }
    } ?: fallback

    /**
     * The default radius and stroke width are read from resources at each call that leaves them
     * out.
     */
    fun createRoundedDrawable(
        @ColorInt color: Int,
        cornerRadius: Float = getDimensionPixelSize2(R.dimen.corner_radius).toFloat(),
        strokeWidth: Int = getDimensionPixelSize2(R.dimen.stroke_width),
        isFilled: Boolean = true
    ): Drawable {

        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // The eight values are x and y radii for the four corners in turn, so every corner
            // gets the same rounding.
            cornerRadii = FloatArray(8) { cornerRadius }
            if (isFilled) {
                setColor(color)
            }
            // The stroke is always drawn in the same color, so passing isFilled as false yields an
            // outline only.
            setStroke(strokeWidth, color)
        }
    }
}
