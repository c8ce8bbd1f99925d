/*
 * Holds the state of a product detail screen: it loads a product, its company, an optional
 * existing cart item and a points-eligibility flag, then exposes them as display cells plus an
 * add-to-cart summary. setQuantity must run first because it creates the lateinit working data.
 * dismiss then reloads the product, seeds the OptionSelector with it and the existing choice,
 * copies the selected nodes and recomputes totals. Selecting an option goes through the selector
 * and repeats that copy-and-total step. Points are checked against the user's balance minus what
 * other cart items already use.
 */
package app.configurator.tree

import app.cart.model.CartItem
import app.cart.products.ProductCatalog
import app.configurator.ConfiguratorScreen
import app.configurator.ScreenState
import app.database.migration.DeveloperAccessChecker
import app.questionnaire.QuestionValidator
import app.util.Maybe
import app.util.isSameClass
import card.theme.ThemeKey
import catalog.service.CompanyRepository
import catalog.service.CompanyStore
import catalog.service.ImageProvider
import catalog.service.ProductRepository
import catalog.service.UserSession
import com.minotra.core.company.Company
import com.minotra.core.product.Product
import com.minotra.core.theme.Image
import com.minotra.sdk.contracts.model.UserBalance

class ProductDetailPresenter(
    private val parametersHelper: QuestionValidator,
    private val productHelper: ProductCatalog,
    private val userRoleHelper: DeveloperAccessChecker,
    private val persistenceUserService: UserSession,
    private val persistenceCompanyService: CompanyStore,
    private val persistenceProductService: ProductRepository,
    private val persistenceCartService: CompanyRepository,
    private val choosableTree: OptionSelector,
    private val persistenceThemeService: ImageProvider,
) : ConfiguratorScreen {

    /**
     * Set only by setQuantity; while null, getOtherPoints returns 0 and dismiss looks the product
     * up with company id -1.
     */
    private var selectedCompany: Company? = null
    private var mainProduct: Product? = null

    /**
     * The cart item being edited, looked up with cartItemId or -1; when non-null getSelector
     * reports edition mode and getOtherPoints leaves this item out.
     */
    private var choice: CartItem? = null
    /**
     * Read once from isEligible in setQuantity; when false, refreshTotals keeps both
     * showTotalPoints and addToCartWithPointsAvailable false.
     */
    private var pointsEnabled: Boolean = false

    /**
     * Mutable working copy behind the screen; items holds copies of the selector's selected nodes,
     * and getSelector turns the whole thing into an immutable ProductDetailData.
     */
    internal data class InternalProductDetailData(
        var screen: ScreenState,
        var mainProduct: Product?,
        val mainProductImage: Image?,
        val items: MutableList<ProductDetailItem> = mutableListOf(),
        var totalPrice: Double = 0.0,
        var showTotalPoints: Boolean = false,
        var totalPoints: Int = 0,
        var availablePoints: Int = 0,
        var addToCartWithPointsAvailable: Boolean = false,
        var addToCartWithPointsEnabled: Boolean = false,
        var addToCartWithPriceEnabled: Boolean = false
    )

    data class ProductDetailData(
        val screen: ScreenState,
        val cells: List<Cell>,
        val isEditionMode: Boolean,
        val addToCart: AddToCart
    ) {

        data class AddToCart(
            val totalPrice: Double,
            val showTotalPoints: Boolean,
            val totalPoints: Int,
            val availablePoints: Int,
            val addToCartWithPointsAvailable: Boolean,
            val addToCartWithPointsEnabled: Boolean,
            val addToCartWithPriceEnabled: Boolean,
        ) {
            /** The names the add-to-cart bar reads these under. */
            val isPointsVisible get() = addToCartWithPointsAvailable
            val isPointsEnabled get() = addToCartWithPointsEnabled
            val isPriceEnabled get() = addToCartWithPriceEnabled
            /** The points the user can still spend, shown on the points button. */
            val pointsQuantity get() = availablePoints
        }

        sealed class Cell {

            abstract fun isSameItem(newItem: Any?): Boolean
            abstract fun hasSameContent(newItem: Any?): Boolean

            data class HeaderCell(
                val mainProduct: Product,
                val mainProductImageUrl: String?,
                val price: String
            ) : Cell() {
                /**
                 * Matches only an equal header (same product, image URL and price text), while
                 * hasSameContent only asks isSameClass, so a changed header counts as a different
                 * item.
                 */
                override fun isSameItem(newItem: Any?): Boolean {
                    return this == newItem
                }

                override fun hasSameContent(newItem: Any?): Boolean {
                    return this.isSameClass(newItem)
                }
            }

            sealed class ItemCell : Cell() {
                abstract val item: ProductDetailItem

                /**
                 * The same reference matches, a different runtime class or null never does, so a
                 * ChoosableItemCell and a SimpleItemCell over one item are distinct; otherwise
                 * isSameAs on the two items decides.
                 */
                override fun isSameItem(newItem: Any?): Boolean {
                    return when {
                        this === newItem -> {
                            true
                        }

                        javaClass != newItem?.javaClass -> {
                            false
                        }

                        else -> {
                            newItem as ItemCell
                            item.isSameAs(newItem.item)
                        }
                    }
                }

                /**
                 * Only the items are compared with ==, so a change to price, enableDebug or isLast
                 * alone does not count as new content.
                 */
                override fun hasSameContent(newItem: Any?): Boolean {
                    return when {
                        this === newItem -> {
                            true
                        }

                        javaClass != newItem?.javaClass -> {
                            false
                        }

                        else -> {
                            newItem as ItemCell
                            item == newItem.item
                        }
                    }
                }

                data class ChoosableItemCell(
                    override val item: ProductDetailItem,
                    val price: String,
                    val enableDebug: Boolean
                ) : ItemCell()

                data class SimpleItemCell(
                    override val item: ProductDetailItem,
                    val price: String,
                    val enableDebug: Boolean,
                    val isLast: Boolean,
                ) : ItemCell()
            }
        }
    }

    /**
     * Created by setQuantity; any method reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: InternalProductDetailData

    /**
     * Blocks until fetchBalance emits once. With 500 balance points and 120 held by other cart
     * items, availablePoints is 380 and the result is true when totalPoints is at most 380. An
     * empty balance gives 0 and false. totalPoints must already be current, which refreshTotals
     * ensures by calling this last.
     */
    private fun checkBalance(): Boolean {
        val balance: Maybe<out UserBalance> =
            persistenceUserService.fetchBalance(selectedCompany?.configuration).blockingFirst()
        return if (!balance.isEmpty()) {
            data.availablePoints = (balance.getValueOrThrow().balancePoints() ?: 0) - getOtherPoints()
            data.availablePoints >= data.totalPoints
        } else {
            data.availablePoints = 0
            false
        }
    }

    /**
     * The selector decides whether the index is allowed; only then is the selection applied,
     * recopied and totalled, so a refused selection leaves data untouched.
     */
    override fun canSelectOption(node: ProductDetailItem, index: Int): Boolean {
        return if (choosableTree.canSelect(node, index)) {
            choosableTree.select(node, index)
            setItems(choosableTree.selectedNodes)
            refreshTotals()
            true
        } else {
            false
        }
    }

    /**
     * Clears every selection and recopies the now-selected nodes, but leaves the totals as they
     * were.
     */
    override fun toggleExpanded() {
        choosableTree.clear()
        setItems(choosableTree.selectedNodes)
    }

    /**
     * Cells are built only in LIST state, and the header dereferences data.mainProduct with !!, so
     * that state needs a loaded product.
     */
    override fun getSelector(): ProductDetailData {
        return ProductDetailData(
            data.screen,
            if (data.screen == ScreenState.LIST) {
                val cells = mutableListOf<ProductDetailData.Cell>()
                cells.add(
                    ProductDetailData.Cell.HeaderCell(
                        data.mainProduct!!,
                        data.mainProductImage?.url,
                        productHelper.getProductDescription(data.mainProduct!!)
                    )
                )
                // Fetched once and passed as enableDebug to every item cell.
                val isAllowed = userRoleHelper.isAllowed()
                data.items.forEachIndexed { index, node ->
                    val price = productHelper.getProductDescription(node.product)
                    // Restricted products become choosable cells. Others become simple cells, with
                    // isLast true only at the final index, so with three items only index 2 is
                    // last, and none is when that item is restricted.
                    if (productHelper.isProductRestricted(node.product))
                        cells.add(
                            ProductDetailData.Cell.ItemCell.ChoosableItemCell(
                                node,
                                price,
                                isAllowed
                            )
                        )
                    else
                        cells.add(
                            ProductDetailData.Cell.ItemCell.SimpleItemCell(
                                node,
                                price,
                                isAllowed,
                                index == data.items.size - 1
                            )
                        )
                }
                cells
            } else {
                listOf()
            },
            choice != null,
            addToCart = ProductDetailData.AddToCart(
                data.totalPrice,
                data.showTotalPoints,
                data.totalPoints,
                data.availablePoints,
                data.addToCartWithPointsAvailable,
                data.addToCartWithPointsEnabled,
                data.addToCartWithPriceEnabled
            )
        )
    }

    override fun getProduct(): Product? {
        return mainProduct
    }

    override fun company(): Company? {
        return selectedCompany
    }

    /**
     * Reloads the product by the stored ids, using -1 for a missing company or product. A found
     * product is re-seeded into the selector with the existing choice; a missing one switches to
     * INVALID_DATA.
     */
    override fun dismiss() {
        mainProduct = persistenceProductService.getProductAt(
            selectedCompany?.id ?: -1,
            mainProduct?.id() ?: -1
        )
        data.mainProduct = mainProduct
        data.screen = if (mainProduct != null) {
            choosableTree.setProduct(mainProduct!!, choice)
            setItems(choosableTree.selectedNodes)
            refreshTotals()
            ScreenState.LIST
        } else {
            ScreenState.INVALID_DATA
        }
    }

    override fun hasOptions(): Boolean {
        return choosableTree.isValid()
    }

    /**
     * Passes the existing choice so the selector can build on the item being edited.
     */
    override fun buildSelection(isCart: Boolean): CartItem? {
        return choosableTree.buildTree(choice, isCart)
    }

    /**
     * The image is fetched even when the product is null. The screen starts at LOADING only when
     * both product and company were found, and dismiss is what later moves it to LIST.
     */
    override fun setQuantity(companyId: Int, productId: Int, cartItemId: Int?) {
        mainProduct =
            persistenceProductService.getProductAt(companyId, productId)
        val image = persistenceThemeService.productImage(
            mainProduct,
            ThemeKey.ProductKey.ProductDetailKey
        )
        selectedCompany = persistenceCompanyService.getCompany(companyId)
        choice = persistenceCartService.getProduct(cartItemId ?: -1)
        data = InternalProductDetailData(
            if (mainProduct != null && selectedCompany != null) {
                ScreenState.LOADING
            } else {
                ScreenState.INVALID_DATA
            },
            mainProduct,
            image
        )
        pointsEnabled = parametersHelper.isEligible(selectedCompany)
    }

    /**
     * Lists the company's cart items, drops the one whose numericalId matches the edited choice,
     * and returns countCartItems of the rest. checkBalance subtracts this from the balance.
     */
    private fun getOtherPoints(): Int {
        return selectedCompany?.let {
            val list = persistenceCartService.listProducts(it)
                .filter { item ->
                    item.numericalId() != choice?.numericalId()
                }
            persistenceCartService.countCartItems(list)
        } ?: 0
    }

    override fun getSelection(): CartItem? {
        return choice
    }

    override fun showLoading() {
        data.screen = ScreenState.LOADING
    }

    override fun confirm() {
        data.screen = ScreenState.INVALID_DATA
    }

    override fun cancel() {
        data.screen = ScreenState.OPS_SCREEN
    }

    /**
     * Replaces data.items in place with copy() of each node, so the list never mixes old and new
     * entries.
     */
    private fun setItems(items: List<ProductDetailItem>) {
        data.items.clear()
        items.forEach {
            data.items.add(it.copy())
        }
    }

    /**
     * Starts from the main product's points and its price text parsed as a number, where
     * unparsable text counts as 0.0. Only items with a selection add to the totals.
     */
    private fun refreshTotals() {
        var totalPoints = mainProduct?.redeemPoints() ?: 0
        var totalPrice = mainProduct?.price()?.toDoubleOrNull() ?: 0.0

        data.items.filter { item ->
            item.hasSelection()
        }.forEach {
            val item = it.product
            // Restricted items count once whatever their quantity; others scale by quantity.
            // Example: main 10.0 and 100 points, plus an unrestricted item at 2.5 and 20 points
            // with quantity 3 (7.5, 60), plus a restricted item at 4.0 and 50 points with quantity
            // 2 (4.0, 50), gives 21.5 and 210.
            if (productHelper.isProductRestricted(item)) {
                totalPrice += productHelper.getProductPrice(item)
                totalPoints += item.redeemPoints() ?: 0
            } else {
                totalPrice += it.quantity * productHelper.getProductPrice(item)
                totalPoints += it.quantity * (item.redeemPoints() ?: 0)
            }
        }

        data.totalPoints = totalPoints
        // Shown only when points are enabled, the main product is in stock and the total is above
        // zero.
        data.showTotalPoints =
            pointsEnabled && productHelper.isProductInStock(mainProduct) && data.totalPoints > 0
        data.totalPrice = totalPrice
        data.addToCartWithPointsAvailable =
            pointsEnabled && productHelper.isProductInStock(mainProduct)
        // Must come after data.totalPoints is assigned, since checkBalance compares against it and
        // also sets availablePoints.
        data.addToCartWithPointsEnabled = checkBalance()
        // Strictly positive, so a free configuration cannot be added by price.
        data.addToCartWithPriceEnabled = data.totalPrice > 0.0
    }

    /**
     * Forces LIST state and clears all selections through toggleExpanded, and the totals keep
     * their earlier values.
     */
    override fun markIncomplete() {
        data.screen = ScreenState.LIST
        // Each option group still missing a choice is marked, so the list shows what is lacking.
        toggleExpanded()
    }
}
