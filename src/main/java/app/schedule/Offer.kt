/*
 * Describes an offer: identity and catalog text, optional rule config, active flag, price, label
 * and discount, pricing kind, weekly schedule, optional quantity limits and quantity.
 */
package app.schedule

import app.questionnaire.RuleSet

interface Offer {
    /**
     * Minimum and maximum quantities for this offer.
     */
    interface Restriction {
        val min: Int
        val max: Int
        val isLimited: Boolean
    }

    val id: Int
    val name: String
    val summary: String?
    val code: String?
    val sku: String?
    val brand: String?

    val categoryName: String?

    val config: RuleSet?

    val isActive: Boolean
    val price: Double?
    val label: String?
    val discount: Double?

    val pricing: RuleKind

    val schedule: TimeRule
    val restriction: Restriction?
    val quantity: Int?

}
