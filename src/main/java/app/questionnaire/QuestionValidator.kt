package app.questionnaire

import com.minotra.core.company.Company
import com.minotra.core.payment.Card

interface QuestionValidator {
    fun findRules(order: Int): List<RuleSet.Rule>
    fun listRules(company: Company?): List<RuleSet.Rule>
    fun hasRules(order: Int): Boolean
    /**
     * Nullable result; callers must handle the case where no group is found.
     */
    fun findGroupByName(company: Company?, targetCode: String?): Questionnaire.QuestionGroupInfo?
    fun isEligible(company: Company?): Boolean
    fun isAcceptedCard(card: Card, company: Company?): Boolean

    /**
     * Groups come sorted by their title's rank.
     */
    fun findGroups(company: Company?): List<Questionnaire.QuestionGroupInfo>
    fun isGroupComplete(orderTypeField: Questionnaire.QuestionGroupInfo): Boolean
    /**
     * Answers may be null; formatCode and normalizeValue may return null too.
     */
    fun isAllowed(cardBrand: String, company: Company?): Boolean
    fun formatCode(s: String?, company: Company?): String?
    fun normalizeValue(s: String?, company: Company?): String?
}
