/*
 * Declares how a user balance is saved for a brand, given by id or as an object, and how a
 * Category2 is looked up by brand id.
 */
package app.balance

import app.catalog.Category2
import com.minotra.sdk.contracts.model.UserBalance

interface BalanceStore {

    fun saveBalance(balance: UserBalance?, brandId: Int)
    fun persistBalance(balance: UserBalance?, brandId: Int)
    fun persistBalanceForBrand(balance: UserBalance?, brand: Category2?)
    fun getBalance(brandId: Int): Category2?
}
