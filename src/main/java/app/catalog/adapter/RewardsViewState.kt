/*
 * Closed set of screen states: loading, hidden, or one of four content states that a when over
 * ContentState must cover.
 */
package app.catalog.adapter

sealed class RewardsViewState {
    object LoadingState: RewardsViewState()
    sealed class ContentState: RewardsViewState() {
        object SuccessState: ContentState()
        object ErrorState: ContentState()
        object EmptyState: ContentState()
        object RefreshingState: ContentState()
    }
    object HiddenState: RewardsViewState()
}
