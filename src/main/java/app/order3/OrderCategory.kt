package app.order3

import app.questionnaire.Questionnaire
import app.realm.model.FormFieldRecord
import io.realm.RealmObject

/**
 * Realm-backed question reference: the order type is the question and title is its label.
 */
open class OrderCategory : RealmObject(), Questionnaire.QuestionRef {

    private lateinit var title: String
    private var orderType: FormFieldRecord? = null

    override fun getQuestion(): FormFieldRecord? = orderType

    /**
     * Throws if read before setTitle, because title is lateinit.
     */
    override fun getTitle(): String = title

    fun setOrderType(orderType: FormFieldRecord?) {
        this.orderType = orderType
    }


    fun setTitle(string: String) {
        this.title = string
    }

}
