/*
 * Describes a referral card by its title and id, both non-null strings.
 */
package card.theme

interface ReferralCard {

    val title: String

    val id: String
}
