package app.di.providers2

/**
 * Text lines shown in an order notification. Only secondLineMessage, loyaltyLineMessage and
 * shareMessage may be null.
 */
class OrderMessages(
    val pushTitle: String,
    val pushMessage: String,
    val firstLineMessage: String,
    val secondLineMessage: String?,
    val thirdLineMessage: String,
    val loyaltyLineMessage: String?,
    val shareMessage: String?
) {
    /**
     * Every field takes part, so NotificationData.isContentEqual notices any text change.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderMessages) return false
        if (pushTitle != other.pushTitle) return false
        if (pushMessage != other.pushMessage) return false
        if (firstLineMessage != other.firstLineMessage) return false
        if (secondLineMessage != other.secondLineMessage) return false
        if (thirdLineMessage != other.thirdLineMessage) return false
        if (loyaltyLineMessage != other.loyaltyLineMessage) return false
        if (shareMessage != other.shareMessage) return false
        return true
    }

    /**
     * This uses the standard 31-multiplier combination over the same fields as equals. Null
     * optional fields contribute 0, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        var result = pushTitle.hashCode()
        result = 31 * result + pushMessage.hashCode()
        result = 31 * result + firstLineMessage.hashCode()
        result = 31 * result + (secondLineMessage?.hashCode() ?: 0)
        result = 31 * result + thirdLineMessage.hashCode()
        result = 31 * result + (loyaltyLineMessage?.hashCode() ?: 0)
        result = 31 * result + (shareMessage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OrderMessages(pushTitle=$pushTitle, pushMessage=$pushMessage, firstLineMessage=$firstLineMessage, secondLineMessage=$secondLineMessage, thirdLineMessage=$thirdLineMessage, loyaltyLineMessage=$loyaltyLineMessage, shareMessage=$shareMessage)"
    }

    // Names the order list rows read.
    val firstLine get() = firstLineMessage
    val secondLine get() = secondLineMessage
    val thirdLine get() = thirdLineMessage
    val loyaltyText get() = loyaltyLineMessage

    /** The status text is the third line. */
    fun statusText() = thirdLineMessage

    /** The order's date line, which the rating screen takes as the order date. */
    val text get() = secondLineMessage
    fun text() = secondLineMessage

    /** The line shown for a member's order on the share card: when it is or will be ready. */
    fun currentMessage() = shareMessage
}
