/*
 * Pairs a screen state with its form sections for the presenter.
 */
package feedback.model

import app.feedback.presenter.FeedbackState as FeedbackScreen
import app.form.FormDefinition

class FeedbackState(val state: FeedbackScreen, val sections: List<FormDefinition>, points: Int, position: Int)
