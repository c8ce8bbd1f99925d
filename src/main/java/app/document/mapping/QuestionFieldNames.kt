package app.document.mapping

import app.questionnaire.Question
import app.questionnaire.Questionnaire.QuestionGroupInfo
import app.questionnaire.Questionnaire.QuestionRef

/*
 * The order-type screen reads a question under the names of the form field it came from, the
 * names GraphqlField and MyField keep; each maps to the Question member that field fills.
 */

internal val QuestionGroupInfo.orderFields: List<QuestionRef>
    get() = questionRefs

internal val QuestionRef.field: Question?
    get() = question

internal val Question.image: String?
    get() = format

internal val Question.hint: String?
    get() = errorMessage

internal val Question.label: String?
    get() = pattern

internal val Question.maxLength: Int
    get() = minLength

internal val Question.position: Int
    get() = sortOrder

internal val Question.required: Boolean
    get() = isMandatory

internal val Question.serializedLabel: String?
    get() = helpText

internal val Question.requiredErrorMessage: String?
    get() = defaultValue

internal val Question.invalidErrorMessage: String?
    get() = placeholder
