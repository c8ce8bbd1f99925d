/*
 * Keeps one cart per company in Realm, found by promotion.realmId, holding a tree of OrderLine
 * records built from CartItem values. Each public method opens a Realm from the shared
 * configuration, closes it with use, and wraps writes in executeTransaction, so the private
 * helpers assume an open write transaction. Reads return copyFromRealm copies so callers can use
 * them after the Realm closes. Lines get numeric ids from the highest stored lineId, and addItem,
 * updateItem and getProduct find a line by that id. Cart dates drive the one-hour expiry checked
 * by select.
 */
package app.balance

import app.cache.helper.CompanyRealmHelper
import app.cache.helper.ProductMenuSync
import app.cart.model.CartItem
import app.cart.model.OrderGroup
import app.datetime.DateUtils
import app.questionnaire.Questionnaire.QuestionGroupInfo
import app.realm.model.Order2
import app.realm.model.OrderLine
import catalog.service.CompanyRepository
import com.minotra.core.company.Company
import com.minotra.sdk.contracts.model.MyApplication
import io.realm.Realm
import io.realm.RealmConfiguration

class CartRepository(
    private val realmConfiguration: RealmConfiguration,
    private val application: MyApplication,
    private val realmCompanyHelper: CompanyRealmHelper,
    private val realmProductHelper: ProductMenuSync
) : CompanyRepository {

    /**
     * Deletes a line and its whole subtree depth-first. Each child leaves the list before its own
     * recursion, so the loop ends once the list is empty, and the parent is deleted only after all
     * of its descendants.
     */
    private fun clearCartItem(cartItem: OrderLine) {
        while (cartItem.children.size > 0) {
            val subItem = cartItem.children.removeAt(0)
            clearCartItem(subItem)
        }
        cartItem.deleteFromRealm()
    }

    /**
     * Reuses the company's cart or creates one. A company absent from Realm throws, and
     * executeTransaction then cancels the write, including the cart it just created.
     */
    private fun getOrCreateCart(realm: Realm, company: Company): Order2 {
        var cart = realm.where(Order2::class.java)
            .equalTo("promotion.realmId", company.id)
            .findFirst()
        if (cart == null) {
            cart = realm.createObject(Order2::class.java)
            cart!!.promotion = realmCompanyHelper.findCompany(realm, company)
                    ?: throw IllegalStateException("Company doesn't exist on Realm.")
        }
        return cart
    }

    /**
     * Blanks the answers of the "payment" and "table" order types in the settings of the cart's
     * company, so a cleared cart leaves no payment or table values behind. The titles are matched
     * exactly, case included.
     */
    private fun clearPaymentLinks(cart: Order2) {
        cart.promotion?.settings?.order?.orderTypes?.forEach {
            if (it.title == "payment"
                || it.title == "table") {
                it.realmOrderFields.forEach {orderCategory ->
                    orderCategory?.question?.fieldValue = null
                }
            }
        }
    }

    /**
     * A null cart does nothing. With checkExpiry, a cart dated within the last hour is kept, while
     * one dated an hour or more ago, or with no date, is cleared. Clearing wipes the payment
     * fields, deletes every line tree and then deletes the cart.
     */
    private fun clearCartItems(cart: Order2?, checkExpiry: Boolean) {
        if (cart != null) {
            if (checkExpiry) {
                val cartDate = cart.date
                if (cartDate != null) {
                    val oneHourAgo = DateUtils.hoursAgo(1)
                    if (cartDate.after(oneHourAgo)) {
                        return
                    }
                }
            }
            clearPaymentLinks(cart)
            while (cart.lines.size > 0) {
                val item = cart.lines.removeAt(0)
                clearCartItem(item)
            }
            cart.deleteFromRealm()
        }
    }

    /**
     * Looks up the product by company, product id and component group id, using -1 for any missing
     * id. Every child is built by recursion with the same component group id.
     */
    private fun createCartItem(company: Company, cartItem: CartItem, componentGroupId: Int?, realm: Realm): OrderLine {
        val product = realmProductHelper.findProductCompany(
            realm, company.id,
            cartItem.product()?.id() ?: -1, componentGroupId ?: -1
        )
        // The new id is one above the highest lineId across all stored lines, not just this cart.
        // With no lines the first id is 1, and if the highest is 7 the next is 8. Children are
        // created after their parent, so they get higher ids.
        val orderLineIndex = realm.where(OrderLine::class.java).max("lineId")
        var orderLinePosition = 1
        if (orderLineIndex != null) {
            val number = orderLineIndex.toInt()
            orderLinePosition = number + 1
        }
        val orderLine = realm.createObject(OrderLine::class.java, orderLinePosition)
        orderLine.product = product
        orderLine.quantity = cartItem.quantity()
        orderLine.selected = cartItem.isAvailable
        cartItem.children.forEach {
            orderLine.children.add(createCartItem(company, it, componentGroupId, realm))
        }
        return orderLine
    }

    /**
     * Top-level lines use their own product id as the component group id, and createCartItem
     * passes it on to their children.
     */
    private fun createCartItemFromProduct(company: Company, cartItem: CartItem, realm: Realm): OrderLine {
        return createCartItem(company, cartItem, cartItem.product()?.id(), realm)
    }

    /**
     * Does the lookup and the clearing in one write transaction. An unknown company id finds no
     * cart and nothing changes.
     */
    private fun clearCartByCompanyId(companyId: Int, checkExpiry: Boolean) {
        Realm.getInstance(realmConfiguration).use {
            it.executeTransaction {
                val cart = it.where(Order2::class.java)
                    .equalTo("promotion.realmId", companyId)
                    .findFirst()
                clearCartItems(cart, checkExpiry)
            }
        }
    }

    private fun setItemSelected(cartItem: OrderLine?, available: Boolean) {
        if (cartItem != null) {
            cartItem.selected = available
        }
    }

    /**
     * Two config flags drive this. A "payment" type (any case) marks every top-level line
     * selected, and a "delivery" type marks them unselected. Child lines keep their flags.
     */
    private fun applyPaymentType(type: QuestionGroupInfo, cart: Order2) {
        if (application.config().selectItemsOnPayment()) {
            if(type.title.equals("payment",true)) {
                cart.lines.forEach {
                    setItemSelected(it, true)
                }
            }
        }
        if (application.config().deselectItemsOnDelivery()) {
            if(type.title.equals("delivery",true)) {
                cart.lines.forEach {
                    setItemSelected(it, false)
                }
            }
        }
    }

    /**
     * A null company maps to -1, so no cart matches. The managed cart is copied before the Realm
     * closes.
     */
    override fun findCompanyPayment(company: Company?): OrderGroup? {
        Realm.getInstance(realmConfiguration).use {
            val order = it.where(Order2::class.java).equalTo("promotion.realmId",
                company?.id ?: -1).findFirst()
            return if (order == null) null else it.copyFromRealm(order)
        }
    }

    /**
     * Clears the cart only when its date is unset or at least an hour old.
     */
    override fun select(companyId: Int) = clearCartByCompanyId(companyId, true)

    /**
     * Clears the cart whatever its date.
     */
    override fun register(company: Company?) = clearCartByCompanyId(company?.id ?: -1, false)

    /**
     * Counts top-level lines only, not nested children or quantities.
     */
    override fun countItems(companyId: Int): Int {
        Realm.getInstance(realmConfiguration).use {
            val order = it.where(Order2::class.java).equalTo("promotion.realmId", companyId).findFirst()
            return order?.lines?.size ?: 0
        }
    }

    override fun getProduct(numericalId: Int): CartItem? {
        Realm.getInstance(realmConfiguration).use {
            val order = it.where(OrderLine::class.java).equalTo("lineId",
                numericalId).findFirst()
            return if (order == null) null else it.copyFromRealm(order)
        }
    }

    /**
     * Adds the children's totals to the item's own price, then multiplies by quantity, so nested
     * quantities multiply. A missing or unparsable price counts as 0. Example: price "2.50", one
     * child at "1.00" with quantity 1, and quantity 2 give (1.0 + 2.5) * 2 = 7.0.
     */
    override fun priceOf(cartItem: CartItem): Double {
        return (cartItem.children.sumByDouble { priceOf(it) } +
                (cartItem.product()?.price()?.toDoubleOrNull() ?: 0.0)) * cartItem.quantity()
    }

    override fun listProducts(company: Company?): List<OrderLine> {
        Realm.getInstance(realmConfiguration).use {
            val order = it.where(Order2::class.java)
                .equalTo("promotion.realmId",company?.id ?: -1)
                .findFirst()
            return if (order == null) emptyList() else it.copyFromRealm(order.lines)
        }
    }

    /**
     * Sums redeem points over available items only. An unavailable item drops its whole subtree.
     */
    override fun countCartItems(cartItems: List<CartItem>): Int {
        return cartItems.filter { it.isAvailable }.sumBy { indexOfItem(it) }
    }

    /**
     * Unselects the top-level lines of every stored cart, for all companies. Nested children keep
     * their flags.
     */
    override fun reset() {
        Realm.getInstance(realmConfiguration).use { realm ->
            realm.executeTransaction {
                val cartList = realm.where(Order2::class.java).findAll()
                cartList.forEach {
                    it.lines.forEach {
                        setItemSelected(it, false)
                    }
                }
            }
        }
    }

    /**
     * Computes the points of an item tree as the children's points plus the item's own
     * redeemPoints (0 when absent), times quantity. Example: 10 points, one child worth 5 and
     * quantity 3 give (5 + 10) * 3 = 45.
     */
    override fun indexOfItem(item: CartItem): Int {
        return (item.children.sumBy { indexOfItem(it) } + (item.product()?.redeemPoints() ?: 0)) *
                item.quantity()
    }

    /**
     * Deletes the stored line whose lineId equals the item's numericalId, together with its
     * subtree. If the company's cart then has no lines, the whole cart is deleted. Otherwise its
     * date is refreshed, which restarts the one-hour window that select checks.
     */
    override fun addItem(item: CartItem, company: Company?) {
        Realm.getInstance(realmConfiguration).use {
            //old cartItem
            it.executeTransaction {
                val oldCardItem = it.where(OrderLine::class.java)
                    .equalTo("lineId", item.numericalId())
                    .findFirst()
                oldCardItem?.let { line -> clearCartItem(line) }
                //clear cart
                val cart = it.where(Order2::class.java)
                    .equalTo("promotion.realmId", company?.id ?: -1)
                    .findFirst()
                if (cart != null) {
                    if (cart.lines.isEmpty()) {
                        clearCartItems(cart, false)
                    } else {
                        cart.date = DateUtils.now()
                    }
                }
            }
        }
    }

    /**
     * A null group counts as 0 points.
     */
    override fun indexOfPayment(orderGroup: OrderGroup?): Int {
        return (orderGroup?.items ?: emptyList()).sumBy { indexOfItem(it) }
    }

    /**
     * Reads the lines through listProducts and totals their points with countCartItems.
     */
    override fun sizeOf(company: Company?): Int {
        return if (company == null) 0 else countCartItems(listProducts(company))
    }


    /**
     * Builds a new line tree from the item and appends it to the company's cart, creating the cart
     * if needed. The cart is then stamped with the current time.
     */
    override fun removeItem(item: CartItem, company: Company) {
        Realm.getInstance(realmConfiguration).use {
            it.executeTransaction {
                val cart = getOrCreateCart(it, company)
                val orderLine = createCartItemFromProduct(company, item, it)
                cart.lines.add(orderLine)
                cart.date = DateUtils.now()
            }
        }
    }

    /**
     * Nothing changes without a matching cart. A null type clears the stored order type. Otherwise
     * the title is stored, and each answer in questionRefs is copied into the order field of the
     * same title under the order type of the same title. The payment and delivery selection rules
     * are then applied.
     */
    override fun load(company: Company?, type: QuestionGroupInfo?) {
        Realm.getInstance(realmConfiguration).use {
            it.executeTransaction {
                val cart = it.where(Order2::class.java)
                    .equalTo("promotion.realmId", company?.id ?: -1)
                    .findFirst()
                if (cart != null) {
                    if (type == null) {
                        cart.orderType = null
                    } else {
                        cart.orderType = type.title
                        realmCompanyHelper.findCompany(it, company)
                            ?.let { company ->
                                company.settings?.order?.orderTypes?.forEach { cartType ->
                                    if (cartType.title == type.title) {
                                        cartType.realmOrderFields.forEach { orderCategory ->
                                            type.questionRefs.forEach { question ->
                                                if (orderCategory.title == question.title
                                                    && orderCategory != null) {
                                                    orderCategory.question?.fieldValue =
                                                        question.question?.value
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        applyPaymentType(type, cart)
                    }
                }
            }
        }
    }

    /**
     * Rewrites in place the line whose lineId equals numericalId, so its id is kept. Product,
     * quantity and availability are overwritten, the old children are deleted, and new children
     * take the parent's product id as their component group id. The cart's date is refreshed even
     * when no line matched.
     */
    override fun updateItem(newProduct: CartItem, company: Company) {
        Realm.getInstance(realmConfiguration).use {
            it.executeTransaction { realm ->
                val oldItem = realm.where(OrderLine::class.java).equalTo("lineId",
                    newProduct.numericalId()).findFirst()

                oldItem?.let { it ->
                    val firstProduct = ProductMenuSync().findMenuProduct(realm, company.id,
                        newProduct.product()?.id() ?: -1)
                    it.quantity = newProduct.quantity()
                    it.product = firstProduct
                    it.selected = newProduct.isAvailable
                    while (it.children.size > 0) {
                        val item = it.children.removeAt(0)
                        clearCartItem(item)
                    }
                    newProduct.children.forEach { subItem ->
                        it.children.add(createCartItem(company, subItem,
                            newProduct.product()?.id() ?: -1, realm))
                    }
                }
                val cart = realm.where(Order2::class.java).equalTo("promotion.realmId",
                    company.id).findFirst()
                cart?.let { cartItem ->
                    cartItem.date = DateUtils.now()
                }
            }
        }
    }
}
