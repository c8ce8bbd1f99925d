package app.realm.model

import card.theme.ReferralCard
import io.realm.RealmObject

/**
 * Realm-backed text entry.
 */
open class MessageRecord : RealmObject(), ReferralCard {

	/**
	 * Both fields are non-null with no default. Set them before reading. The id is a String here.
	 */
	private lateinit var id: String
	private lateinit var message: String

	override fun getId(): String {
		return id
	}

	override fun getMessage(): String {
		return message
	}

	open fun setId(id: String) {
		this.id = id
	}

	open fun setMessage(message: String) {
		this.message = message
	}
}
