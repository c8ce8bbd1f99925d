/*
 * Orders companies by online status, and among companies with the same status puts those with
 * contact details first. filter sorts a copy by ContactInfoComparator, then sorts again by
 * OnlineStatusComparator. Kotlin's sortWith is stable, so the second sort keeps the contact order
 * among ties.
 */
package app.aggregators

import app.schedule.Offer
import app.schedule.RuleFilter
import app.schedule.RuleKind

class CompleteCompanySortStrategy : RuleFilter {

    /**
     * Sorts companies by contact info and then by online status
     *
     * @param companies companies to be sorted
     * @return sorted companies
     */
    override fun filter(companies: List<Offer>): List<Offer> {
        val companies = companies.toMutableList()
        // Each loop runs at most once and skips sorting lists of zero or one element.
        while (companies.size > 1) {
            companies.sortWith(ContactInfoComparator())
            break
        }
        while (companies.size > 1) {
            companies.sortWith(OnlineStatusComparator())
            break
        }
        return companies
    }

    class OnlineStatusComparator : Comparator<Offer> {
        override fun compare(
            simpleCompany1: Offer,
            simpleCompany2: Offer
        ): Int {
            // Regular ranks 0, or 1 when restriction is limited (a null restriction counts as
            // unlimited). Holiday ranks 2 and Special 3. Lower ranks come first.
            fun rank(simpleCompany: Offer) = when (simpleCompany.pricing) {
                RuleKind.Regular -> if (simpleCompany.restriction?.isLimited == true) 1 else 0
                RuleKind.Holiday -> 2
                RuleKind.Special -> 3
            }
            val status1 = rank(simpleCompany1)
            val status2 = rank(simpleCompany2)
            // 0 means equal, < 0 means simpleCompany1 gets listed first
            return compareValues(status1, status2)
        }
    }

    class ContactInfoComparator : Comparator<Offer> {
        override fun compare(
            simpleCompany1: Offer,
            simpleCompany2: Offer
        ): Int {
            fun hasContact(simpleCompany: Offer) = simpleCompany.run {
                !code.isNullOrEmpty()
                    || !sku.isNullOrEmpty()
                    || !summary.isNullOrEmpty()
            }
            // The compare swaps the arguments so true sorts first: if only company 1 has a code,
            // compareValues(false, true) gives -1 and it is listed first.
            val status1 = hasContact(simpleCompany1)
            val status2 = hasContact(simpleCompany2)
            // 0 means equal, < 0 means simpleCompany1 gets listed first
            return compareValues(status2, status1)
        }
    }
}
