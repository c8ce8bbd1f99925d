/*
 * List of rules, each pairing a target, an expression and a message.
 */
package app.questionnaire

interface RuleSet {
    val rules: List<Rule>
    interface Rule {
        val target: String
        val expression: String
        val message: String

        companion object RuleDefaults
    }
}
