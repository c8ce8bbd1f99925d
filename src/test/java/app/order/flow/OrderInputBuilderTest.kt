/*
 * Checks how OrderInputBuilder turns a cart group, a questionnaire group and extras into the order
 * input: the type comes from the group, fields from answered questions, items from cart lines with
 * their children, and extras pass through. Small classes here implement the cart and questionnaire
 * interfaces with only the values each case needs. The second test also shows that the input's
 * item list reflects items added to the builder afterwards.
 */
package app.order.flow

import app.cart.model.CartItem
import app.cart.model.OrderGroup
import app.configurator.tree.Item
import app.order.LabelledValue
import app.questionnaire.Question
import app.questionnaire.QuestionGroupInfo
import app.questionnaire.QuestionRef
import com.minotra.core.product.Product
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The order input the checkout posts is built from the cart group and the order-type questions. */
class OrderInputBuilderTest {

    /**
     * A cart line whose numericalId is its product's id, or 0 without a product; isAvailable is
     * the flag the builder maps to isRedeem.
     */
    private class Line(
        private val product: Product?,
        private val quantity: Int,
        private val available: Boolean,
        private val children: List<CartItem> = emptyList()
    ) : CartItem {
        override fun getProduct() = product
        override fun product() = product
        override fun getChildren() = children
        override fun isAvailable() = available
        override fun quantity() = quantity
        override fun numericalId() = product?.id() ?: 0
    }

    /**
     * A text question whose id equals its sort order, so the expected positions 2 and 1 match
     * either one.
     */
    private class Answer(override val value: String?, override val sortOrder: Int) : Question {
        override val id = sortOrder
        override val type: Question.QuestionType? = Question.QuestionType.TEXT
        override val defaultValue: String? = null
        override val placeholder: String? = null
        override val format: String? = null
        override val pattern: String? = null
        override val minLength = 0
        override val isMandatory = false
        override val helpText: String? = null
        override val errorMessage: String? = null
    }

    private class Ref(override val title: String, override val question: Question?) : QuestionRef

    private class Group(
        override val title: String,
        override val questionRefs: List<QuestionRef>
    ) : QuestionGroupInfo {
        override val description: String? = null
    }

    private class Extra(private val key: String, private val value: Double?) : LabelledValue {
        override fun key() = key
        override fun value() = value
        override fun label(): String? = null
    }

    @Test
    fun buildsTypeItemsAnsweredFieldsAndExtrasFromTheCart() {
        val side = Line(Item(11, null, null, null, price = "2.50"), 1, available = false)
        val burger = Line(Item(10, null, null, null, price = "19.90"), 2, available = true, children = listOf(side))
        val noProduct = Line(null, 5, available = true)
        val cart = object : OrderGroup {
            override fun orderType() = "delivery"
            override fun getItems(): List<CartItem> = listOf(burger, noProduct)
        }
        // The empty note and the question-less gate are dropped; address and phone remain.
        val questions = Group(
            "delivery",
            listOf(
                Ref("address", Answer("Rua A, 10", 2)),
                Ref("note", Answer("", 3)),
                Ref("gate", null),
                Ref("phone", Answer("5551234", 1))
            )
        )

        val input = OrderInputBuilder(cart, questions, null, listOf(Extra("tip", 3.0))).toOrderInput()

        assertEquals("delivery", input.type())
        // Only answered questions become fields, in the questionnaire's order.
        assertEquals(listOf(2 to "Rua A, 10", 1 to "5551234"), input.orderFields().map { it.position() to it.value() })

        val items = input.items()
        assertEquals(2, items.size)
        assertEquals(10, items[0].productId())
        // Quantity and unit price are sent as strings: 2 becomes "2" and "19.90" keeps its text.
        assertEquals("2", items[0].quantity())
        assertEquals("19.90", items[0].unitPrice())
        // The burger line's isAvailable true becomes isRedeem.
        assertTrue(items[0].isRedeem())
        // A child takes its parent's redeem flag, not its own.
        val child = items[0].items().single()
        assertEquals(11, child.productId())
        assertTrue(child.isRedeem())
        // A line without a product keeps the defaults.
        assertEquals(0, items[1].productId())
        assertEquals(null, items[1].quantity())
        assertFalse(items[1].isRedeem())

        assertEquals("tip", input.extras().single().key())
        // The tip extra passes through with its key and value.
        assertEquals(3.0, input.extras().single().value()!!, 0.0)
    }

    @Test
    fun noGroupOrQuestionnaireGivesAnEmptyInputAndLaterItemsShowThrough() {
        val builder = OrderInputBuilder(null, null, null, emptyList())
        val input = builder.toOrderInput()

        // With no cart group or questionnaire, the type is null and both lists are empty.
        assertEquals(null, input.type())
        assertTrue(input.items().isEmpty())
        assertTrue(input.orderFields().isEmpty())
        // Added after toOrderInput, yet the item shows up in input.items(), which reflects the
        // builder's later additions.
        builder.addItem(Line(Item(7, null, null, null), 1, available = false))
        assertEquals(7, input.items().single().productId())
    }
}
