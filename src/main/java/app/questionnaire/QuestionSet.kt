/*
 * A positioned list of form definitions acting as questions.
 */
package app.questionnaire

import app.form.FormDefinition

interface QuestionSet {
    val position: Int

    val questions: List<FormDefinition>
}
