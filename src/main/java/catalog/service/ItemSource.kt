package catalog.service

import app.questionnaire.QuestionDetails
import com.minotra.core.company.Company

interface ItemSource {
    val items: List<QuestionDetails>
    /**
     * May return null, unlike getItemFor, which always returns a QuestionDetails.
     */
    fun getItem(type: Int): QuestionDetails?
    fun getItemFor(company: Company): QuestionDetails
}
