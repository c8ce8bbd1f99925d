/*
 * Carries a company id; toString labels it as Arguments.
 */
package app.cards.paymentlist.cell

data class CompanyArguments(
    val companyId: Int
) {
    override fun toString(): String = "Arguments(companyId=$companyId)"
}
