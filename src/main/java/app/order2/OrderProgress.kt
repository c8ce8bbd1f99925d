package app.order2

/**
 * progress and max are in milliseconds; horizontalBias is minimum over maximum preparation time.
 */
data class OrderProgress(
        val progress: Int,
        val max: Int,
        val posAcceptedTime: String,
        val minimumTime: String,
        val maximumTime: String,
        val horizontalBias: Float
) {
        // Names the order list's progress rows read: the three time labels left to right, the
        // middle label's bias, and the bar's position and length.
        val time1Text get() = posAcceptedTime
        val time2Text get() = minimumTime
        val time3Text get() = maximumTime
        val bias get() = horizontalBias

        fun time1Text() = posAcceptedTime
        fun time2Text() = minimumTime
        fun time3Text() = maximumTime
        fun time2TextBias() = horizontalBias
        fun currentProgress() = progress
        fun maxProgress() = max
}
