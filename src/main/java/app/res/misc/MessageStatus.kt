/*
 * A two-state message outcome, which picks the snackbar colours.
 */
package app.res.misc

sealed class MessageStatus {
    object Success : MessageStatus()
    object Failure : MessageStatus()
}
