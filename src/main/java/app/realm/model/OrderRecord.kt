/*
 * Groups a section list, a toggle, a payment method list and an order type list into one Realm
 * object behind the QuestionDetails interface. Each interface property is a read-write view over
 * one private field, so assigning the property through the interface replaces the stored
 * reference.
 */
package app.realm.model

import app.order3.OrderTypeList
import app.questionnaire.QuestionDetails
import io.realm.RealmObject

open class OrderRecord : RealmObject(), QuestionDetails {

	private var toggle: ToggleRecord? = null
	private var sectionList: SectionListRecord? = null
	private var paymentMethods: PaymentMethodListRecord? = null
	private var orderInfo: OrderTypeList? = null

	override var answerType: SectionListRecord? get() {
		return sectionList
	}

	set(sectionList) {
		this.sectionList = sectionList
	}

	override var validator: ToggleRecord? get() {
		return toggle
	}

	set(toggle) {
		this.toggle = toggle
	}

	override var order: OrderTypeList? get() {
		return orderInfo
	}

	set(order) {
		orderInfo = order
	}

	override var ruleSet: PaymentMethodListRecord? get() {
		return paymentMethods
	}

	set(paymentMethods) {
		this.paymentMethods = paymentMethods
	}
}
