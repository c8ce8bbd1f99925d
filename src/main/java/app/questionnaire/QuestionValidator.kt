package app.questionnaire

import com.minotra.core.company.Company
import com.minotra.core.payment.Card

interface QuestionValidator {
    fun findRules(questionId: Int): List<RuleSet.Rule>
    fun listRules(company: Company): List<RuleSet.Rule>
    fun hasRules(questionId: Int): Boolean
    /**
     * Nullable result; callers must handle the case where no group is found.
     */
    fun findGroupByName(company: Company, key: String): Questionnaire.QuestionGroupInfo?
    fun acceptCpf(company: Company): Boolean
    fun acceptsCard(card: Card, company: Company): Boolean

    /**
     * Elements are nullable, and isGroupMatched also accepts a null group.
     */
    fun listGroups(company: Company): List<Questionnaire.QuestionGroupInfo?>
    fun isGroupMatched(group: Questionnaire.QuestionGroupInfo?): Boolean
    /**
     * Answers may be null; formatAnswer and applyFilter may return null too.
     */
    fun isWithinConstraints(answer: String?, company: Company): Boolean
    fun formatAnswer(answer: String?, company: Company): String?
    fun applyFilter(value: String?, company: Company): String?
}
