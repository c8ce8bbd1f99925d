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
)
