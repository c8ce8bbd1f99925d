/*
 * Realm object that serves as a questionnaire question reference: the stored title is its title
 * and the optional form field record is its question, both filled through setters.
 */
package app.order3

import app.questionnaire.Questionnaire
import app.realm.model.FormFieldRecord
import io.realm.RealmObject

open class OrderCategory : RealmObject(), Questionnaire.QuestionRef {

    private lateinit var realmTitle: String
    private var orderType: FormFieldRecord? = null

    override val question: FormFieldRecord? get() = orderType

    override val title: String get() = realmTitle

    fun setOrderType(orderType: FormFieldRecord?) {
        this.orderType = orderType
    }


    fun setTitle(string: String) {
        this.realmTitle = string
    }

}
