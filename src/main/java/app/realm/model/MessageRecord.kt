/*
 * Stores one text entry as a Realm object and exposes it as a ReferralCard, with id and title read
 * from its two stored strings.
 */
package app.realm.model

import card.theme.ReferralCard
import io.realm.RealmObject

open class MessageRecord : RealmObject(), ReferralCard {

	lateinit var stringId: String
	lateinit var message: String

	override val id: String get() {
		return stringId
	}

	override val title: String get() {
		return message
	}

	open fun setId(id: String) {
		this.stringId = id
	}
}
