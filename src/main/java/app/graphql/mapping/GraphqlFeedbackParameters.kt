/*
 * Parses feedback parameters by turning the given value into a string with a template and reading
 * it with Gson. It exposes the feedback reward as the question set's position and the sections as
 * its questions. The input therefore has to print as JSON text for the parse to work.
 */
package app.graphql.mapping

import app.form.FormDefinition
import app.questionnaire.QuestionSet
import com.google.gson.Gson
import com.minotra.graphql.company.parameters.RetrofitCommunicationFeedbackParameters

data class GraphqlFeedbackParameters(

    val feedbackReward: Int,
    val sections: List<FormDefinition>
) : QuestionSet {
    override val position: Int
        get() = feedbackReward

    override val questions: List<FormDefinition>
        get() = sections

    companion object Factory {

        fun create(json: Any?): GraphqlFeedbackParameters {
            val data = Gson().fromJson("$json", RetrofitCommunicationFeedbackParameters::class.java)

            val points: Int = data.feedbackReward()

            val sections = data.sections()

            return GraphqlFeedbackParameters(points, sections)
        }
    }
}
