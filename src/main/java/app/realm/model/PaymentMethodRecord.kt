/*
 * Stores one payment method, its card brand and its brand name as a Realm object that acts as a
 * RuleSet.Rule.
 */
package app.realm.model

import app.questionnaire.RuleSet
import io.realm.RealmObject

open class PaymentMethodRecord : RealmObject(), RuleSet.Rule {

	/**
	 * Each field is lateinit. On a new unmanaged object, the getter that reads a field throws
	 * until that field's setter has run.
	 */
	private lateinit var cardBrand: String
	private lateinit var cardBrandName: String
	private lateinit var paymentMethod: String

	open fun setPaymentMethod(paymentMethod: String) {
		this.paymentMethod = paymentMethod
	}

	override val expression: String get() {
		return paymentMethod
	}

	open fun setCardBrandName(cardBrandName: String) {
		this.cardBrandName = cardBrandName
	}

	override val target: String get() {
		return cardBrandName
	}

	open fun setCardBrand(cardBrand: String) {
		this.cardBrand = cardBrand
	}

	override val message: String get() {
		return cardBrand
	}
}
