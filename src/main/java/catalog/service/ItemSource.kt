package catalog.service

import app.questionnaire.QuestionDetails
import com.minotra.core.company.Company

interface ItemSource {
    val items: List<QuestionDetails>
    /**
     * May return null, as getItemFor does for a null company or one without stored settings.
     */
    fun getItem(type: Int): QuestionDetails?
    fun getItemFor(company: Company?): QuestionDetails?
}
