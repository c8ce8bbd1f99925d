/*
 * Resolves a card number string to its CardBrand through a Single.
 */
package communication.service

import com.minotra.sdk.contracts.communication.model.CardBrand
import io.reactivex.Single

interface CardBrandService {

    fun getCardBrand(cardNumber: String): Single<CardBrand>
}
