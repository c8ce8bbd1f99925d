/*
 * Persists one boolean flag. isValid reports it, and it stays false until setEnabled(true) is
 * called.
 */
package app.realm.model

import app.questionnaire.Validatable
import io.realm.RealmObject

open class ToggleRecord : RealmObject(), Validatable {

	private var enabled: Boolean = false

	open fun setEnabled(enabled: Boolean) {
		this.enabled = enabled
	}

	override val isValid: Boolean get() {
		return enabled
	}
}
