package feedback.model

import app.lib.client.ui.feedback.FeedbackScreen
import app.form.FormDefinition

/**
 * LOADING and OPS_SCREEN states always carry an empty section list.
 */
class FeedbackState(val screen: FeedbackScreen, val sections: List<FormDefinition>, points: Int, position: Int)
