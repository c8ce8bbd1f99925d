/*
 * Sorts a copy of the offers in ascending rank, so Special offers come last. Regular offers
 * without a limited restriction rank 0, limited Regular offers rank 1, Holiday offers rank 2 and
 * Special offers rank 3.
 */
package app.aggregators

import app.schedule.Offer
import app.schedule.RuleFilter
import app.schedule.RuleKind

class CompanySorter : RuleFilter {

    override fun filter(companies: List<Offer>): List<Offer> {
        val result = companies.toMutableList()
        if (result.size > 1) {
            result.sortWith { o1: Offer, o2: Offer ->
                val mumm1 = when (o1.pricing) {
                    RuleKind.Special -> 3
                    RuleKind.Holiday -> 2
                    RuleKind.Regular -> when {
                        o1.restriction?.isLimited == true -> 1
                        else -> 0
                    }
                }
                val mumm2 = when (o2.pricing) {
                    RuleKind.Special -> 3
                    RuleKind.Holiday -> 2
                    RuleKind.Regular -> when {
                        o2.restriction?.isLimited == true -> 1
                        else -> 0
                    }
                }
                // sortWith is stable, so equal ranks keep their input order; for example Holiday,
                // Regular, Special becomes Regular, Holiday, Special.
                return@sortWith compareValues(mumm1, mumm2)
            }
        }
        return result
    }
}
