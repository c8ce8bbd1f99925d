/*
 * Draws progress as a ring inside the view's padding. Every setter changes a paint or the clamped
 * progress and maximum, then calls invalidate. onDraw turns the two numbers into a sweep angle and
 * paints both arcs into a reused bounds rectangle.
 */
package com.minotra.sdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top as progress grows towards the maximum: the finished
 * part in one colour over the unfinished part in another.
 */
public class CircleProgress extends View {

    private final Paint finishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unfinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by each onDraw instead of allocating a rectangle per frame.
     */
    private final RectF bounds = new RectF();
    private int progress = 0;
    private int maximum = 100;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4 dp in pixels; at density 2.0 the stroke is 8 px.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[]{finishedPaint, unfinishedPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
        }
        finishedPaint.setColor(Color.DKGRAY);
        unfinishedPaint.setColor(Color.LTGRAY);
    }

    public void setColors(int finishedColor, int unfinishedColor) {
        finishedPaint.setColor(finishedColor);
        unfinishedPaint.setColor(unfinishedColor);
        invalidate();
    }

    public void setFinishedStrokeColor(int color) {
        finishedPaint.setColor(color);
        invalidate();
    }

    public int getMaximum() {
        return maximum;
    }

    /**
     * A maximum below 1 is taken as 1.
     */
    public void setMaximum(int maximum) {
        // Keeping the maximum at least 1 means onDraw never divides by zero. The clamp on the next
        // line then lowers progress that no longer fits: a progress of 80 becomes 50 when the
        // maximum is set to 50.
        this.maximum = Math.max(1, maximum);
        this.progress = Math.min(progress, this.maximum);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Kept within 0 and the maximum.
     */
    public void setProgress(int progress) {
        // For example, -5 becomes 0 and 150 becomes 100 with the default maximum.
        this.progress = Math.max(0, Math.min(progress, maximum));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the stroke is inset so the stroke, centred on the arc, stays inside the padding;
        // the bounds are not squared, so a non-square view draws an oval.
        float inset = finishedPaint.getStrokeWidth() / 2;
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        // Float arithmetic avoids integer truncation: progress 25 of 100 gives 90 degrees.
        float sweep = 360f * progress / maximum;
        // Angle -90 is the top. With a sweep of 90 the unfinished arc starts at 0 and covers the
        // remaining 270 degrees, and the finished arc covers the top-right quarter.
        canvas.drawArc(bounds, -90 + sweep, 360 - sweep, false, unfinishedPaint);
        canvas.drawArc(bounds, -90, sweep, false, finishedPaint);
    }
}
