/*
 * Anything that exposes a single validity flag through isValid.
 */
package app.questionnaire

interface Validatable {

    val isValid: Boolean
}
