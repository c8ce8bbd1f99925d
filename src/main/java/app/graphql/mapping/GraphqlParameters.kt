/*
 * Brings together the feedback, module, order and payment settings of one company response into a
 * single QuestionDetails object. The factory reads the optional parameter block once and hands
 * each part to its own mapper. The QuestionDetails members then just return those four results
 * under their interface names.
 */
package app.graphql.mapping

import app.questionnaire.QuestionDetails
import app.questionnaire.QuestionSet
import app.questionnaire.Questionnaire
import app.questionnaire.RuleSet
import app.questionnaire.Validatable
import unnamed.CompanyQuery

data class GraphqlParameters(
    val feedback: QuestionSet?,
    val modules: Validatable?,
    override val order: Questionnaire?,
    val payment: RuleSet?,
) : QuestionDetails {

    companion object Factory {
        /**
         * When parameter is null, each mapper receives null. Payment receives the whole parameter
         * block rather than one of its lists, because it merges two lists from it.
         */
        fun create(data: CompanyQuery.Company): GraphqlParameters {
            val parameter = data.parameter
            return GraphqlParameters(
                feedback = GraphqlFeedbackParameters.create(parameter?.mobileFeedback),
                modules = GraphqlModuleParameters.create(parameter?.mobileModules, parameter?.mobileHome),
                order = GraphqlOrderParameters.create(parameter?.orderTypes),
                payment = GraphqlPaymentParameters.fromGraphqlResponse(parameter),
            )
        }
    }

    override val answerType: QuestionSet?
        get() = feedback

    override val validator: Validatable?
        get() = modules

    override val ruleSet: RuleSet?
        get() = payment
}
