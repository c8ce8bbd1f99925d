/*
 * Keeps the debug list in a StateFlow of CellsData, filled once at creation from the logger's
 * events, with events becoming EventCells and properties PropertyCells in the same order, and
 * replaced as a whole each time a cell is toggled.
 */
package app.analytics.debug

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent2
import app.analytics.AnalyticsEvent2.FirebaseEvent
import app.analytics.AnalyticsEvent2.FirebaseProperty
import app.analytics.AnalyticsLogger
import app.analytics.debug.AnalyticsCell.EventCell
import app.analytics.debug.AnalyticsCell.PropertyCell
import app.analytics.debug.CellsState.CellsData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AnalyticsViewModel(private val firebaseAnalyticsUtil: AnalyticsLogger) : ViewModel() {

    /**
     * Starts empty, so a collector may first see an empty list before the init load is emitted.
     */
    private val state: MutableStateFlow<CellsData> = MutableStateFlow(CellsData(emptyList()))
    val uiState: Flow<CellsState> = state

    init {
        viewModelScope.launch {
            state.emit(CellsData(firebaseAnalyticsUtil.events.toCells()))
        }
    }

    private fun List<AnalyticsEvent2>.toCells(): List<AnalyticsCell> {
        return map {
            when (it) {
                is FirebaseEvent -> EventCell(it)
                is FirebaseProperty -> PropertyCell(it)
            }
        }
    }

    fun toggleLogEvent(logEvent: AnalyticsEvent2) {
        viewModelScope.launch {
            // Flip the expanded flag of the cell that holds the given event
            val mapToCells = state.value.cells.map {
                when (it) {
                    is EventCell -> if (it.event == logEvent) {
                        it.copy(event = it.event.copy(isExpanded = !it.event.isExpanded))
                    } else {
                        it
                    }
                    is PropertyCell -> if (it.property == logEvent) {
                        it.copy(property = it.property.copy(isExpanded = !it.property.isExpanded))
                    } else {
                        it
                    }
                }
            }
            state.emit(CellsData(mapToCells))
        }
    }
}
