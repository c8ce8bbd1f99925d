/*
 * Sealed screen state whose one shown variant carries a list of analytics cells.
 */
package app.analytics.debug

sealed class CellsState {

    data class CellsData(val cells: List<AnalyticsCell>) : CellsState()
}
