package app.card.state

import app.res.misc.MessageStatus

/**
 * One-off effects for the UI that are not part of the state.
 */
sealed class ViewEffect {
    /**
     * message is a string resource id. Effects are not replayed, so one shows only once.
     */
    data class ShowMessage(val message: Int, val status: MessageStatus) : ViewEffect()
}
