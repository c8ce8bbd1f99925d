/*
 * Card list row models exposing the identity and content checks that the diff callback uses.
 */
package app.card.state

import com.minotra.core.payment.Card

sealed class Cell {

    abstract fun sameItemAs(other: Any?): Boolean

    abstract fun sameContentAs(other: Any?): Boolean

    data class CardCell(
        val card: Card,
        val cardBrandName: String,
    ) : Cell() {
        /**
         * Rows are the same item when both are CardCells with equal card ids.
         */
        override fun sameItemAs(other: Any?) = if (this === other) true
        else (other?.javaClass == CardCell::class.java) && (
            card.id == (other as CardCell).card.id
        )

        override fun sameContentAs(other: Any?) = this == other
    }
}
