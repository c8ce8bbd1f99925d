package app.referral.connect

/**
 * What ReferralFragment renders: ReferralData with its screen type read as a content status.
 */
internal data class ReferralViewState(
    val status: ReferralContentStatus,
    val items: List<ReferralData.Cell>,
    val showSearchIcon: Boolean,
    val toastMessage: String?
) {

    sealed class ReferralContentStatus {

        sealed class ReferralErrorState : ReferralContentStatus() {
            object NoResultsState : ReferralErrorState()
            object NoConnectionState : ReferralErrorState()
            object GenericErrorState : ReferralErrorState()
            object UnauthorizedState : ReferralErrorState()
        }

        object ReferralContent : ReferralContentStatus()
        object ReferralLoading : ReferralContentStatus()
    }
}

/**
 * The view model's sub screens are its error states: a search without matches, an unauthorized
 * user, no network and any other failure. The seed screen is loading, and OtherScreen is content.
 */
internal fun ReferralData.toViewState() = ReferralViewState(
    status = when (screen) {
        is ReferralData.ScreenType.SubScreen.HomeSubScreen -> ReferralViewState.ReferralContentStatus.ReferralErrorState.NoResultsState
        is ReferralData.ScreenType.SubScreen.FriendsSubScreen -> ReferralViewState.ReferralContentStatus.ReferralErrorState.UnauthorizedState
        is ReferralData.ScreenType.SubScreen.InviteSubScreen -> ReferralViewState.ReferralContentStatus.ReferralErrorState.NoConnectionState
        is ReferralData.ScreenType.SubScreen.ReferralSubScreen -> ReferralViewState.ReferralContentStatus.ReferralErrorState.GenericErrorState
        is ReferralData.ScreenType.DefaultScreen -> ReferralViewState.ReferralContentStatus.ReferralLoading
        is ReferralData.ScreenType.OtherScreen -> ReferralViewState.ReferralContentStatus.ReferralContent
    },
    items = cells,
    showSearchIcon = showSearchIcon,
    toastMessage = toastMessage
)
