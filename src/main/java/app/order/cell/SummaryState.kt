package app.order.cell

/**
 * Failed and Empty carry no data, so each is one shared instance.
 */
sealed class SummaryState {
	object Failed : SummaryState()
	object Empty : SummaryState()
	/**
	 * total is already a display string.
	 */
	data class Loaded(val companyLogoUrl: String, val companyName: String, val cells: List<OrderCell>, val total: String) : SummaryState()
}
