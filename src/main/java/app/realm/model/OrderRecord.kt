package app.realm.model

import app.order3.OrderTypeList
import app.questionnaire.QuestionDetails
import io.realm.RealmObject

/**
 * Groups the order settings. Each link is null until assigned, and getters return null rather than
 * an empty record.
 */
open class OrderRecord : RealmObject(), QuestionDetails {

	private var toggle: ToggleRecord? = null
	private var sectionList: SectionListRecord? = null
	private var paymentMethods: PaymentMethodListRecord? = null
	private var orderInfo: OrderTypeList? = null

	override fun getSectionList(): SectionListRecord? {
		return sectionList
	}

	open fun setSectionList(sectionList: SectionListRecord?) {
		this.sectionList = sectionList
	}

	override fun getToggle(): ToggleRecord? {
		return toggle
	}

	open fun setToggle(toggle: ToggleRecord?) {
		this.toggle = toggle
	}

	/**
	 * Backed by the orderInfo field.
	 */
	override fun getOrder(): OrderTypeList? {
		return orderInfo
	}

	open fun setOrder(order: OrderTypeList?) {
		orderInfo = order
	}

	override fun getPaymentMethods(): PaymentMethodListRecord? {
		return paymentMethods
	}

	open fun setPaymentMethods(paymentMethods: PaymentMethodListRecord?) {
		this.paymentMethods = paymentMethods
	}
}
