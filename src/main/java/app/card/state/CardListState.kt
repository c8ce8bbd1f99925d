/*
 * States of a card list: idle, loading with a manual-refresh flag, showing cells, or failed.
 */
package app.card.state

sealed class CardListState{
    object Idle: CardListState()
    data class Data(val cells: List<Cell>): CardListState()
    object Failed: CardListState()
    data class Loading(val isManualRefreshing: Boolean): CardListState()
}
