/*
 * Models every row type of the payment list as a sealed hierarchy, so adapters can switch over it
 * exhaustively. Each cell answers two diff questions. isSameItem decides whether two values are
 * the same row by a stable key, and isSameContent uses data-class equality to decide whether that
 * row must be redrawn.
 */
package app.cards.paymentlist.cell

import app.questionnaire.RuleSet.Rule as PaymentMethodType
import app.card.model.RegisterNewCardData
import com.minotra.core.payment.Card

sealed class Cell {

    abstract fun isSameItem(other: Any?): Boolean

    abstract fun isSameContent(other: Any?): Boolean

    data class PaymentMethodTypeCell(
        val resId: Int,
        val title: String,
        val subtitle: String,
        val paymentMethodType: PaymentMethodType
    ) : Cell() {

        override fun isSameItem(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as PaymentMethodTypeCell
            // Rows are keyed by title alone, so two payment method cells with equal titles but
            // different types count as the same row and are then redrawn.
            return title == other.title
        }

        override fun isSameContent(other: Any?): Boolean {
            return this == other
        }
    }

    data class NewCardCell(
        val registerNewCard: RegisterNewCardData
    ) : Cell() {

        override fun isSameItem(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as NewCardCell
            return registerNewCard.completeCardNumber == other.registerNewCard.completeCardNumber
        }

        override fun isSameContent(other: Any?): Boolean {
            return this == other
        }
    }

    /**
     * A header has no separate key, so any change to its text makes it a different row, removed
     * and inserted rather than updated.
     */
    data class HeaderCell(val text: String) : Cell() {

        override fun isSameItem(other: Any?): Boolean {
            return this == other
        }

        override fun isSameContent(other: Any?): Boolean {
            return this == other
        }
    }

    data class CardCell(
        val card: Card,
        val cardBrandName: String,
    ) : Cell() {

        override fun isSameItem(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as CardCell
            return card.id == other.card.id
        }

        override fun isSameContent(other: Any?): Boolean {
            return this == other
        }
    }
}
