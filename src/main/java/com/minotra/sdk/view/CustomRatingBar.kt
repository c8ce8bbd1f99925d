package com.minotra.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * A row of five stars; tapping star i (zero-based) rates i + 1 and fills the stars up to it.
 */
class CustomRatingBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    fun interface OnScoreChangedListener {
        /**
         * rating is the number of filled stars; index is the zero-based index of the tapped star.
         */
        fun onScoreChanged(rating: Float, index: Int)
    }

    private val starCount = 5

    private var onScoreChanged: OnScoreChangedListener? = null

    var score: Float = 0f
        private set

    private val starViews: List<ImageView> = (0 until starCount).map { index ->
        ImageView(context).apply {
            layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply { weight = 1f }
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.FIT_CENTER
            setOnClickListener { select(index) }
        }.also { addView(it) }
    }

    init {
        orientation = HORIZONTAL
        updateViews()
    }

    fun setOnScoreChanged(listener: OnScoreChangedListener?) {
        onScoreChanged = listener
    }

    private fun select(index: Int) {
        score = (index + 1).toFloat()
        updateViews()
        onScoreChanged?.onScoreChanged(score, index)
    }

    private fun updateViews() {
        starViews.forEachIndexed { i, view ->
            view.setImageResource(
                if (i < score) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off
            )
        }
    }
}
