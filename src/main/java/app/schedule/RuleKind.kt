/*
 * Closed set of three pricing kinds: Special, Holiday and Regular.
 */
package app.schedule

sealed class RuleKind {
    object Special : RuleKind()

    object Holiday : RuleKind()

    object Regular : RuleKind()
}
