/*
 * Takes a list of offers and returns a filtered list.
 */
package app.schedule

interface RuleFilter {
    fun filter(offers: List<Offer>): List<Offer>
}
