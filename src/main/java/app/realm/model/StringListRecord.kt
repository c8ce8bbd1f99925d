/*
 * Wraps an optional RealmList of messages. strings returns null when no list is set and a copied
 * plain list otherwise.
 */
package app.realm.model

import app.cart.model.Localized
import card.theme.ReferralCard
import io.realm.RealmList
import io.realm.RealmObject

open class StringListRecord : RealmObject(), Localized {

	var realmStrings: RealmList<MessageRecord>? = null

	override val strings: List<ReferralCard>? get() {
		return realmStrings?.toList()
	}
}
