package app.aggregators

import app.schedule.Offer

/**
 * Data class containing the full view state for the company chooser list
 *
 * @property brandLogoUrl logo of the current brand
 * @property text header text
 * @property cells company cells
 */
data class CompanyOptionsData(
    val brandLogoUrl: String?,
    val text: String,
    val cells: List<CompanyCell>
) {
    /**
     * Both companies are passed to the click action, originalCompany first.
     */
    data class CompanyCell(
        val simpleCompany: Offer,
        val originalCompany: Offer,
        val title: String,
        val distance: String
    )
}
