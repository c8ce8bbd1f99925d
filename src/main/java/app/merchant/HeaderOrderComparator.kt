/*
 * Orders headers by where their lowercased names sit in a given name list; names absent from it
 * get index -1 and so sort first.
 */
package app.merchant

import payment.header.PaymentCallHeader

class HeaderOrderComparator(
    private val headersToUse: List<String>,
) : Comparator<PaymentCallHeader> {
    override fun compare(
        h1: PaymentCallHeader,
        h2: PaymentCallHeader,
    ): Int {
        val h1Index = headersToUse.indexOf(h1.key.lowercase())
        val h2Index = headersToUse.indexOf(h2.key.lowercase())
        return compareValues(h1Index, h2Index)
    }
}
