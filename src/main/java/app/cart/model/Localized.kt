/*
 * Contract for types carrying an optional list of ReferralCard entries.
 */
package app.cart.model

import card.theme.ReferralCard

interface Localized {

    val strings: List<ReferralCard>?
}
