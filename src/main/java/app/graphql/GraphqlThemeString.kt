/*
 * Wraps an id and message as a ReferralCard, with the message as title.
 */
package app.graphql

import card.theme.ReferralCard

data class GraphqlThemeString(override val id: String, private val message: String) : ReferralCard {
    override val title: String
        get() = message
}
