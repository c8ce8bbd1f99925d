/*
 * Declares cart operations keyed by list position or by company: item lookup and counting,
 * pricing, selection, adding, updating and removing items, and finding a company's order group.
 */
package catalog.service

import app.cart.model.CartItem
import app.cart.model.OrderGroup
import app.questionnaire.Questionnaire.QuestionGroupInfo
import com.minotra.core.company.Company

interface CompanyRepository {

    /**
     * The nullable result lets a position have no item.
     */
    fun getProduct(position: Int): CartItem?

    fun countItems(position: Int): Int

    fun countCartItems(items: List<CartItem>): Int

    fun load(company: Company?, questionGroup: QuestionGroupInfo?)

    fun findCompanyPayment(company: Company?): OrderGroup?

    fun priceOf(item: CartItem): Double

    fun select(position: Int)

    fun addItem(item: CartItem, company: Company?)

    /**
     * Unlike addItem, updateItem and removeItem require a non-null company.
     */
    fun updateItem(item: CartItem, company: Company)

    fun listProducts(company: Company?): List<CartItem>

    fun removeItem(item: CartItem, company: Company)

    fun register(company: Company?)

    fun reset()

    fun sizeOf(company: Company?): Int

    fun indexOfItem(item: CartItem): Int

    fun indexOfPayment(company: OrderGroup?): Int
}
