/*
 * Text view that paints itself as a filled circle with an outline ring behind its text.
 */
package com.minotra.sdk.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class CircularTextView(context: Context, attrs: AttributeSet?): AppCompatTextView(context, attrs) {

    private var strokeColor: Int = 0
    private var strokeWidth: Float = 0.toFloat()

    fun setSolidColor(color: Int) {
        // Ignored; the fill uses the view's own solid color
    }

    fun setStrokeColor(color: Int) {
        this.strokeColor = color
    }

    fun setStrokeWidth(dp: Int) {
        val r = this.context.resources
        // Converts dp to pixels, e.g. 2 dp at density 3.0 gives 6 px.
        strokeWidth = dp * r.displayMetrics.density
    }


    override fun draw(canvas: Canvas) {
        val circleBackground = Paint()
        circleBackground.color = solidColor
        circleBackground.flags = Paint.ANTI_ALIAS_FLAG

        val circleStroke = Paint()
        circleStroke.color = strokeColor
        circleStroke.flags = Paint.ANTI_ALIAS_FLAG

        val h = this.height
        val w = this.width

        // The larger side sets the diameter, e.g. an 80 by 40 view gives diameter 80 and radius
        // 40.
        val diameter = h.coerceAtLeast(w)
        val radius = diameter / 2

        // These assignments go through TextView.setHeight and setWidth, fixing both sides to the
        // diameter.
        this.height = diameter
        this.width = diameter

        val halfDiameter = diameter.toFloat() / 2

        // The outline circle is drawn at full radius and the fill on top of it, smaller by
        // strokeWidth, so only a ring of the stroke color shows; super.draw then paints the text
        // last.
        canvas.drawCircle(halfDiameter, halfDiameter, radius.toFloat(), circleStroke)
        canvas.drawCircle(halfDiameter, halfDiameter, radius - strokeWidth, circleBackground)

        super.draw(canvas)
    }

}
