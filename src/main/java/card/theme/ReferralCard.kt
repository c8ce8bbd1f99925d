package card.theme

/**
 * Implementations must return non-null strings from both getters.
 */
interface ReferralCard {

    fun getTitle(): String

    fun getId(): String
}
