package com.minotra.communication.retrofit.card

import com.minotra.sdk.contracts.communication.model.CardBrand

/**
 * The card brand the server finds for a card's first digits, read by Gson.
 */
class RetrofitCardBrand(
    override val code: String?,
    override val name: String?
) : CardBrand
