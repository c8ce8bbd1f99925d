/*
 * Realm-stored question group whose question references are its OrderCategory entries, with a
 * required title and an optional description.
 */
package app.order3

import app.questionnaire.Questionnaire.QuestionGroupInfo
import app.questionnaire.Questionnaire.QuestionRef
import io.realm.RealmList
import io.realm.RealmObject

open class ItemModel : RealmObject(), QuestionGroupInfo {
    lateinit var realmOrderFields: RealmList<OrderCategory>
    override lateinit var title: String
    override var description: String? = null

    /**
     * toList builds a new list on each read, so later changes to realmOrderFields do not show in a
     * list already returned.
     */
    override val questionRefs: List<QuestionRef> get() {
        return this.realmOrderFields.toList()
    }
}
