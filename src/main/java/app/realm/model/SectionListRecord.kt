/*
 * Stores a position and a RealmList of FeedbackForm sections behind QuestionSet. questions copies
 * the live list into a new plain list on each read, typed as FormDefinition.
 */
package app.realm.model

import app.form.FormDefinition
import app.questionnaire.QuestionSet
import io.realm.RealmList
import io.realm.RealmObject

open class SectionListRecord : RealmObject(), QuestionSet {

	private var index: Int = 0

	lateinit var realmSections: RealmList<FeedbackForm>

	override val position: Int get() {
		return index
	}

	open fun setIndex(index: Int) {
		this.index = index
	}

	override val questions: List<FormDefinition> get() {
		return realmSections.toList()
	}
}
