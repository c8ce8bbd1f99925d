package app.questionnaire

/**
 * Some callers import the questionnaire's nested types from the package itself.
 */
typealias QuestionGroupInfo = Questionnaire.QuestionGroupInfo

typealias QuestionRef = Questionnaire.QuestionRef
