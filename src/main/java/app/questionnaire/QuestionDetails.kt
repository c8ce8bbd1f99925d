/*
 * Groups an optional validator, question set, questionnaire and rule set.
 */
package app.questionnaire

interface QuestionDetails {
    val validator: Validatable?
    val answerType: QuestionSet?
    val order: Questionnaire?

    val ruleSet: RuleSet?
}
