/*
 * Describes one questionnaire question: its input type, value and default, placeholder, format and
 * pattern hints, minimum length, sort order, mandatory flag, and help and error text.
 */
package app.questionnaire

interface Question {
    val id: Int

    /** General type */
    val type: QuestionType?
    val value: String?
    val defaultValue: String?
    val placeholder: String?
    val format: String?
    val pattern: String?

    val minLength: Int
    val sortOrder: Int
    val isMandatory: Boolean
    val helpText: String?
    val errorMessage: String?

    enum class QuestionType {
        NUMERIC, TEXT, CPF, TELEPHONE
    }

    /**
     * Each kind carries a fixed numeric code, for example TextKind is 22 and NumericKind 21, so
     * codes do not follow declaration order.
     */
    sealed class QuestionKind(val code: Int) {
        object ChoiceKind : QuestionKind(10)
        object BooleanKind : QuestionKind(11)
        object CpfKind : QuestionKind(12)
        object TextKind : QuestionKind(22)
        object NumericKind : QuestionKind(21)
        object TelephoneKind : QuestionKind(9)
    }
}
