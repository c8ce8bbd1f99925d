/*
 * One-off screen events: dismissal, or showing a toast with a message.
 */
package app.referral.share

sealed class ScreenEvent {

    object Dismiss : ScreenEvent()

    data class ShowToast(val message: String) : ScreenEvent()
}
