/*
 * A questionnaire is a list of titled groups, each holding titled references to questions that may
 * be null.
 */
package app.questionnaire

interface Questionnaire {
    val groups: List<QuestionGroupInfo>

    interface QuestionRef {
        val title: String
        val question: Question?
    }

    interface QuestionGroupInfo {
        val title: String
        val description: String?
        val questionRefs: List<QuestionRef>
    }
}
