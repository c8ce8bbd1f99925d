/*
 * The three screen modes that FeedbackFragment.render maps to visible views.
 */
package app.feedback.presenter

enum class FeedbackState {
    LOADING, OPS_SCREEN, LIST
}
