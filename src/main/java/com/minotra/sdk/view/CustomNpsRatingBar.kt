/*
 * An 11-square Net Promoter Score bar, each square an equally weighted ImageView. Setting score
 * rounds it to the nearest half and redraws. Touch input instead maps the finger's x position to a
 * whole score from 1 to 11, enlarges the touched square, redraws and notifies onScoreChanged only
 * when the score changes. currentScore, selectedIndex and mSquareViews are shared by the setter,
 * the redraw and the touch handler.
 */
package com.minotra.sdk.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import app.res.ids.DrawableIds
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A Custom Rating Bar for Net Promoter Score Rating.
 */
@Suppress("MagicNumber")
class CustomNpsRatingBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Index of the currently enlarged square; -1 after a finger lifts.
     */
    private var selectedIndex = 0

    /**
     * Number of squares and the highest score touch can produce.
     */
    private val starCount = 11

    // Backing value of [score]; touch handling writes it directly, without rounding or redrawing
    private var currentScore: Float = 0f

    var score: Float
        get() = currentScore
        set(value) {
            ((value * 2).roundToInt() / 2.0F).also { currentScore = it }
            updateViews()
        }

    var onScoreChanged: OnScoreChangedListener? = null

    interface OnScoreChangedListener {
        fun onScoreChanged(value: Float)
    }

    private var filledDrawable: Drawable? = null
    private var emptyDrawable: Drawable? = null

    private var filledResId: Int = DrawableIds.ic_nps_full_score
    private var emptyResId: Int = DrawableIds.ic_nps_empty_score
    private var padding: Float = 8F

    private lateinit var mSquareViews: List<ImageView>
    private var touchDownX: Double = 0.0

    /**
     * Placed after the field declarations so padding and the resource ids are already set when
     * createStarView reads them, and mSquareViews exists before any redraw.
     */
    init {
        setupViews()
    }

    private fun scaleUp(view: ImageView?) {
        view?.let {
            ViewCompat.animate(it).scaleX(1.2F).scaleY(1.2F).setDuration(100).start()
        }
    }

    private fun scaleDown(view: ImageView?) {
        view?.let {
            ViewCompat.animate(it).scaleX(1F).scaleY(1F).setDuration(100).start()
        }
    }

    private fun createStarView(): ImageView {
        return (
            ImageView(context).apply {
                val layout = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                layout.weight = 1f
                setPadding(padding.toInt(), 0, padding.toInt(), 0)
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.FIT_CENTER
                layoutParams = layout
                if (emptyDrawable != null) {
                    setImageDrawable(emptyDrawable)
                } else {
                    setImageResource(emptyResId)
                }
            }
        )
    }

    /**
     * Maps a score to a zero-based square index: 1 gives 0, 3.5 rounds to 4 and gives 3, and 0 or
     * below gives -1.
     */
    private fun Float.toIndex(): Int = when {
        this > 0 -> roundToInt() - 1
        else -> -1
    }

    /**
     * Out-of-range indexes such as -1 yield null, which makes the scale helpers do nothing.
     */
    private fun getSquareViewAt(idx: Int): ImageView? {
        return try {
            mSquareViews[idx]
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Splits the width into equal slots: at 550 px wide each slot is 50, so x = 120 gives 2.4,
     * rounded to 2. x = 10 rounds to 0 and is raised to 1.
     */
    private fun scoreForX(x: Float): Float {
        val scoreUnit = width / starCount.toFloat()
        return (x / scoreUnit).roundToInt().toFloat().coerceIn(1F, starCount.toFloat())
    }

    private fun setupViews() {
        mSquareViews = (1..starCount).map {
            val v = createStarView()
            this.addView(v)
            v
        }
        updateViews()
    }

    private fun updateViews() {
        for (i in 1..starCount) {
            // A half score fills only the whole squares below it, so 3.5 fills squares 1 to 3.
            if (i <= score) {
                if (filledDrawable != null) {
                    mSquareViews[i - 1].setImageDrawable(filledDrawable)
                } else {
                    mSquareViews[i - 1].setImageResource(filledResId)
                }
            } else {
                if (emptyDrawable != null) {
                    mSquareViews[i - 1].setImageDrawable(emptyDrawable)
                } else {
                    mSquareViews[i - 1].setImageResource(emptyResId)
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.x.toDouble()
                val oldScore = currentScore
                currentScore = scoreForX(event.x)
                scaleUp(getSquareViewAt(currentScore.toIndex()))
                selectedIndex = currentScore.toIndex()
                if (oldScore != currentScore) {
                    updateViews()
                    onScoreChanged?.onScoreChanged(currentScore)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // After a horizontal drag of more than 50 px, asks the parents not to intercept,
                // so a scrolling container cannot take over the gesture.
                if (abs(event.x - touchDownX) > 50) {
                    requestDisallowInterceptTouchEvent(true)
                }
                val oldScore = currentScore
                currentScore = scoreForX(event.x)
                if (oldScore != currentScore) {
                    // Shrinks the previously enlarged square before enlarging the new one, so only
                    // one square stays enlarged.
                    scaleDown(getSquareViewAt(selectedIndex))
                    scaleUp(getSquareViewAt(currentScore.toIndex()))
                    selectedIndex = currentScore.toIndex()
                    updateViews()
                    onScoreChanged?.onScoreChanged(currentScore)
                }
            }
            MotionEvent.ACTION_UP -> {
                scaleDown(getSquareViewAt(selectedIndex))
                selectedIndex = -1
            }
        }
        // Consuming every event keeps the MOVE and UP events of the gesture coming to this view.
        return true
    }

    /**
     * Takes every touch away from the child squares, so this view's onTouchEvent handles it.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return true
    }
}
