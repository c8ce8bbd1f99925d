package com.minotra.sdk.contracts.communication.model

/**
 * The brand of a card number, as the server names it from the card's first digits.
 */
interface CardBrand {
    val code: String?
    val name: String?
}
