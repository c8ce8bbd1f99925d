/*
 * Keeps the accepted payment methods in a RealmList. rules copies them into a new plain list on
 * each read.
 */
package app.realm.model

import app.questionnaire.RuleSet
import io.realm.RealmList
import io.realm.RealmObject

open class PaymentMethodListRecord : RealmObject(), RuleSet {

	lateinit var realmAcceptedPaymentMethods: RealmList<PaymentMethodRecord>

	override val rules: List<RuleSet.Rule> get() {
		return realmAcceptedPaymentMethods.toList()
	}
}
