/*
 * Wraps a single FeedbackStep value with data-class equality and copying.
 */
package feedback.model

import app.feedback.presenter.FeedbackStep

data class FeedbackHelper (val sectionType: FeedbackStep)
