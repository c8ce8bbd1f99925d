/*
 * Gathers an order's type, location, answered questionnaire fields, cart items, extras and
 * payment, then exposes them as an OrderInput. One constructor builds them from a cart group,
 * questionnaire and labelled extras; the other copies an existing OrderInput so more items, fields
 * or a payment can be added. The object from toOrderInput reads this builder's fields on each
 * call, so changes made after it is created still show through.
 */
package app.order.flow

import android.location.Location
import android.text.TextUtils
import app.cart.model.CartItem
import app.cart.model.OrderGroup
import app.order.LabelledValue
import app.questionnaire.QuestionGroupInfo
import app.questionnaire.QuestionRef
import com.minotra.sdk.contracts.model.OrderInput
import com.minotra.sdk.contracts.model.OrderInputExtra
import com.minotra.sdk.contracts.model.OrderInputField
import com.minotra.sdk.contracts.model.OrderInputItem
import com.minotra.sdk.contracts.payment.OrderPayment

/**
 * Collects the data of an order and exposes it as an [OrderInput].
 */
internal class OrderInputBuilder {
    private var type: String?
    private var location: Location?
    private val orderFields: MutableList<OrderInputField>
    private var items: MutableList<OrderInputItem>
    /**
     * Stays null from the first constructor until setPayment is called.
     */
    private var payment: OrderPayment? = null
    private var extras: List<OrderInputExtra>

    constructor(
        orderGroup: OrderGroup?,
        questionnaire: QuestionGroupInfo?,
        location: Location?,
        extras: List<LabelledValue>) {
        // A null questionnaire leaves the type null and adds no fields; a null order group adds no
        // items.
        type = questionnaire?.title
        this.location = location
        items = ArrayList<OrderInputItem>()
        orderFields = ArrayList<OrderInputField>()
        this.extras = extras.map { extra ->
            OrderExtraBuilder()
                .setKey(extra.key())
                .setValue(extra.value())
                .build()
        }

        val refs = questionnaire?.questionRefs ?: emptyList()
        for (ref in refs) {
            addField(ref)
        }

        val cartItems = orderGroup?.getItems() ?: emptyList()
        for (cartItem in cartItems) {
            addItem(cartItem)
        }
    }

    constructor(source: OrderInput) {
        type = source.type()
        payment = source.payment()
        location = source.location()
        // Items and fields are copied into new mutable lists so addItem and addField leave the
        // source untouched; extras are kept as returned.
        items = source.items().toMutableList()
        orderFields = source.orderFields().toMutableList()
        extras = source.extras()
    }

    fun addItem(item: CartItem) {
        items.add(OrderItemBuilder().fromItem(item).build())
    }

    // Only questions that have an answer become order fields
    fun addField(ref: QuestionRef) {
        val question = ref.question
        // TextUtils.isEmpty treats both a null and an empty value as no answer.
        if (question != null && !TextUtils.isEmpty(question.value)) {
            orderFields.add(OrderInputBuilder.OrderFieldAdapter(ref))
        }
    }

    fun toOrderInput(): OrderInput {
        return object: OrderInput {
            override fun extras(): List<OrderInputExtra> {
                return this@OrderInputBuilder.extras
            }

            override fun items(): List<OrderInputItem> {
                // Returns the builder's own mutable list, not a copy.
                return this@OrderInputBuilder.items
            }

            override fun location(): Location? {
                return this@OrderInputBuilder.location
            }

            override fun orderFields(): List<OrderInputField> {
                return this@OrderInputBuilder.orderFields
            }

            override fun payment(): OrderPayment? {
                return this@OrderInputBuilder.payment
            }

            override fun type(): String? {
                return this@OrderInputBuilder.type
            }
        }
    }

    fun setPayment(payment: OrderPayment?): OrderInputBuilder {
        this.payment = payment
        return this
    }

    /**
     * Reads the question on each call and relies on it being non-null, which addField checks
     * before creating the adapter; position comes from the question's sortOrder.
     */
    internal class OrderFieldAdapter(private val questionRef: QuestionRef) : OrderInputField {
        override fun position(): Int {
            return questionRef.question!!.sortOrder
        }

        override fun value(): String? {
            return questionRef.question!!.value
        }
    }
}
