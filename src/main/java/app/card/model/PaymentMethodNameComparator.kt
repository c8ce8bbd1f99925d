/*
 * Orders payment method rules by target, ignoring case, for joined name lists.
 */
package app.card.model

import app.questionnaire.RuleSet

object PaymentMethodNameComparator : Comparator<RuleSet.Rule> {
    override fun compare(l: RuleSet.Rule, r: RuleSet.Rule): Int {
        return l.target.compareTo(r.target, true)
    }
}
