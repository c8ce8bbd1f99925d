/*
 * Realm-backed questionnaire whose groups are a copied list of its stored item models, while
 * orderTypes exposes the live list itself.
 */
package app.order3

import app.questionnaire.Questionnaire
import io.realm.RealmList
import io.realm.RealmObject

open class OrderTypeList : RealmObject(), Questionnaire {

    private lateinit var realmOrderTypes: RealmList<ItemModel>

    override val groups: List<Questionnaire.QuestionGroupInfo>
        get() = realmOrderTypes.toList()

    val orderTypes: RealmList<ItemModel> get() = realmOrderTypes

}
