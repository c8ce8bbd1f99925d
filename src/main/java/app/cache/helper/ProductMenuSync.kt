/*
 * Mirrors server product data for one company into Realm. syncMenuProducts hands the incoming
 * top-level list and every stored MenuProduct row for the company to ListSynchronizer: matched or
 * new products are upserted as their own menu item, and unmatched stored rows are deleted unless
 * still referenced. syncMenuItemProducts stores the products under one menu item, deletes
 * descendants that are no longer sent, then rebuilds each product's CartItem children in order.
 * updateCompanyProducts walks a product tree, refreshing prices and points, and drops order lines
 * under trees that carry an error. indexById is shared state: indexProducts fills it, and
 * upsertProduct's default position reads it.
 */
package app.cache.helper

import android.util.SparseArray
import android.util.SparseIntArray
import app.database.migration.ListSynchronizer
import app.realm.model.CartItem
import app.realm.model.CompanyRecord
import app.realm.model.MenuProduct
import app.realm.model.OrderLine
import app.realm.model.ProductCategory
import app.realm.model.ProductInfo
import app.util.parseIntOrDefault
import com.minotra.core.company.Company
import com.minotra.core.product.Product
import com.minotra.core.theme.Image
import io.realm.Realm
import io.realm.RealmQuery
import java.util.LinkedList
import timber.log.Timber

class ProductMenuSync {
    /**
     * Maps product id to its index in the list last given to indexProducts. SparseIntArray.get
     * returns 0 for absent keys, so an id that was never indexed gets position 0.
     */
    private val indexById = SparseIntArray()

    private fun indexOf(product: Product): Int = indexById.get(product.id())

    /**
     * Deletes the stored option images before adding one mapped image per input, so the list ends
     * up in input order. An empty list leaves no images.
     */
    private fun syncImages(realm: Realm, images: List<Image>, productInfo: ProductInfo) {
        productInfo.options.deleteAllFromRealm()
        images.forEach { image ->
            productInfo.options.add(ImageRealmMapper().toRealmImage(image, realm))
        }
    }

    /**
     * Copies only scalar fields. The category and images are relations, and upsertProduct syncs
     * them separately.
     */
    private fun copyProductFields(productInfo: ProductInfo, product: Product) {
        productInfo.apply {
            name = product.name()
            shortDescription = product.shortDescription()
            fullDescription = product.fullDescription()
            type = product.type()
            offer = product.offer()
            hidden = product.hidden()
            minimumChoices = product.minimumChoices()
            maximumChoices = product.maximumChoices()
            preparationTimeMinimum = product.preparationTimeMinimum()
            preparationTimeMaximum = product.preparationTimeMaximum()
            redeemable = product.redeemable()
            rewardable = product.rewardable()
        }
    }

    /**
     * Resolves the ProductInfo in a fixed order: the given row's own info, then any ProductInfo
     * with the same productId, then a new one keyed by that id. Every MenuProduct for one product
     * id therefore shares one ProductInfo. The MenuProduct is reused when given and created
     * otherwise. The default position is read from indexById at call time.
     */
    private fun upsertProduct(
        product: Product,
        realmProduct: MenuProduct?,
        rootMenuItemProduct: MenuProduct?,
        promotion: CompanyRecord?,
        realm: Realm,
        position: Int = indexOf(product)
    ): MenuProduct {
        val realmProductInfo = realmProduct?.product
                ?: realm.where(ProductInfo::class.java)
                        .equalTo("productId", product.id())
                        .findFirst()
                ?: requireNotNull(realm.createObject(ProductInfo::class.java, product.id()))
        copyProductFields(realmProductInfo, product)

        // With a category, the stored one is created if absent and then overwritten. Without one,
        // the elvis branch deletes any stored category.
        product.category()?.let { productCategory ->
            if (realmProductInfo.category2 == null) {
                realmProductInfo.category2 = realm.createObject(ProductCategory::class.java)
            }
            realmProductInfo.category2?.name = productCategory.name()
            realmProductInfo.category2?.order = productCategory.order()
        } ?: realmProductInfo.category2?.deleteFromRealm()
        syncImages(realm, product.images().orEmpty(), realmProductInfo)
        val realmCompanyProduct = realmProduct
                ?: requireNotNull(realm.createObject(MenuProduct::class.java))
        realmCompanyProduct.apply {
            company = promotion
            this.product = realmProductInfo
            // A product without a menu item is its own menu item.
            menuItem = rootMenuItemProduct ?: this
            price = product.price()
            redeemPoints = product.redeemPoints()
            rewardPoints = product.rewardPoints()
            this.position = position
        }
        return realmCompanyProduct
    }

    /**
     * Matches order lines on product id, company and parent product id together. The same product
     * under another parent or company is not matched.
     */
    private fun productLinkQuery(
        realm: Realm, productId: Int, promotionId: Int?, parentProductId: Int?
    ): RealmQuery<OrderLine> =
            realm.where(OrderLine::class.java)
                    .equalTo("product.details.productId", productId)
                    .equalTo("product.promotion.realmId", promotionId)
                    .equalTo("product.parent.details.productId", parentProductId)

    /**
     * A row with no menu item counts as unlinked without running a query.
     */
    private fun isLinked(realm: Realm, realmProduct: MenuProduct): Boolean {
        if (realmProduct.menuItem == null) {
            return false
        }
        val linkCount = linkQueryFor(realm, realmProduct).count()
        return linkCount != 0L
    }

    /**
     * This is ListSynchronizer's delete callback. A row that is its own menu item is deleted
     * outright. Any other row is deleted only when no order line references it, and a row without
     * a menu item also falls through to deletion.
     */
    private fun cleanupIfUnused(
        realmCompanyProduct: MenuProduct,
        realm: Realm
    ) {
        val isParentProduct = sharesCompany(realmCompanyProduct)
        val isLinked = !isParentProduct && isLinked(realm, realmCompanyProduct)
        if (!isLinked) {
            realmCompanyProduct.deleteOrphanedProduct(realm)
        }
    }

    private fun linkQueryFor(realm: Realm, realmCompanyProduct: MenuProduct): RealmQuery<OrderLine> {
        return productLinkQuery(
                realm, realmCompanyProduct.id(),
                realmCompanyProduct.company?.id, realmCompanyProduct.menuItem?.id()
        )
    }

    /**
     * With a menu item, exact-match order lines are removed. Without one, the parent cannot be
     * matched, so the method scans the product's lines for the company and deletes only those
     * whose product has no menu item with a ProductInfo.
     */
    private fun cleanupLinks(realm: Realm, realmProduct: MenuProduct) {
        if (realmProduct.menuItem != null) {
            linkQueryFor(realm, realmProduct).findAll().deleteAllFromRealm()
        } else {
            realm.where(OrderLine::class.java)
                    .equalTo("product.details.productId", realmProduct.id())
                    .equalTo("product.promotion.realmId", realmProduct.company?.id)
                    .findAll()
                    .forEach { line ->
                        if (line.product?.menuItem?.product == null) {
                            line.deleteFromRealm()
                        }
                    }
        }
    }

    /**
     * The ProductInfo is captured first because the row is unusable once deleteFromRealm runs.
     * Order lines and cart items that reference the row go before the row itself.
     */
    private fun MenuProduct.deleteOrphanedProduct(realm: Realm) {
        val realmProductInfo = this.product
        cleanupLinks(realm, this)

        realm.where(CartItem::class.java)
                .equalTo("product.details.productId", id())
                .equalTo("product.promotion.realmId", company?.id)
                .findAll().deleteAllFromRealm()

        deleteFromRealm()

        // Check if product info is present in another productCompany.
        val realmCompanyProductCount = realm.where(MenuProduct::class.java)
                .equalTo("details.productId", realmProductInfo?.id)
                .count()
        // The count runs after this row is deleted, so it counts only other rows. The shared info,
        // images and category go only when none remain.
        if (realmCompanyProductCount <= 0L) {
            realmProductInfo?.options?.deleteAllFromRealm()
            realmProductInfo?.category2?.deleteFromRealm()
            realmProductInfo?.deleteFromRealm()
        }
    }

    /**
     * True when the row's ProductInfo id equals its menu item's, which holds for top-level rows
     * pointing at themselves. It is also true when both ids are null.
     */
    fun sharesCompany(realmProductCompany: MenuProduct): Boolean {
        val parentProductId = realmProductCompany.menuItem?.product?.id
        val productId = realmProductCompany.product?.id
        return productId == parentProductId
    }

    /**
     * Top-level rows are stored with themselves as parent, so the parent id equals the product id.
     */
    fun findMenuProduct(realm: Realm, companyId: Int, productId: Int): MenuProduct? {
        return findProductCompany(realm, companyId, productId, productId)
    }

    fun findProductCompany(
        realm: Realm,
        companyId: Int,
        productId: Int,
        parentProductId: Int
    ): MenuProduct? {
        return realm.where(MenuProduct::class.java)
                .equalTo("promotion.realmId", companyId)
                .equalTo("details.productId", productId)
                .equalTo("parent.details.productId", parentProductId)
                .findFirst()
    }

    /**
     * Walks breadth-first from parentProduct through each row's CartItem children and collects
     * every reached row whose id is not a key in validProducts, the root included. For example,
     * root 10 with children 11 and 12 and valid keys {10, 11} gives {12}. A row reached twice is
     * queued twice, but the HashSet keeps it once.
     */
    private fun collectOrphans(
        parentProduct: MenuProduct,
        validProducts: SparseArray<MenuProduct>
    ): Set<MenuProduct> {
        val orphaned = HashSet<MenuProduct>()
        LinkedList<MenuProduct>().apply {
            add(parentProduct)

            while (isNotEmpty()) {
                val realmProduct = remove()
                // The add runs only when the lookup returns null.
                validProducts[realmProduct.id()]
                        ?: orphaned.add(realmProduct)
                realmProduct.children.forEach { companyProduct ->
                    companyProduct.productCompany?.also { child ->
                        add(child)
                    }
                }
            }
        }
        return orphaned
    }

    private fun updateProductFrom(
        product: Product,
        realmProduct: MenuProduct?,
        promotion: CompanyRecord?,
        realm: Realm
    ) {
        // A null root makes the row its own menu item.
        upsertProduct(product, realmProduct, null, promotion, realm, indexOf(product))
    }

    /**
     * The map is cleared first, so positions reflect only this list. SparseIntArray.append falls
     * back to put for out-of-order keys, so with a duplicate id the last index wins.
     */
    private fun indexProducts(products: List<Product>) {
        indexById.clear()
        products.forEachIndexed { index, product ->
            indexById.append(product.id(), index)
        }
    }

    /**
     * Selects every order line in the company whose product sits under the given parent, whatever
     * the product itself is.
     */
    private fun menuItemQuery(
        realm: Realm,
        companyId: Int,
        productId: Int
    ): RealmQuery<OrderLine> {
        return realm.where(OrderLine::class.java)
                .equalTo("product.promotion.realmId", companyId)
                .equalTo(
                    "product.parent.details.productId",
                    productId
                )
    }

    private fun deleteMenuLinks(realm: Realm, companyId: Int, productId: Int) {
        menuItemQuery(realm, companyId, productId).findAll().deleteAllFromRealm()
    }

    /**
     * Needs the root menu item already stored. Children upserted here take their position from
     * indexById, which holds whatever list indexProducts last received.
     */
    fun syncMenuItemProducts(
        realm: Realm,
        company: Company?,
        mainMenuItem: Product,
        products: List<Product>
    ) {
        // Nothing happens without a company, or when that company is not stored.
        if (company == null) {
            return
        }
        val promotion = CompanyRealmHelper().findCompany(realm, company) ?: return
        val productById = SparseArray<MenuProduct>()

        // The root keeps its stored position. upsertProduct returns the same row it was given, so
        // the map key is that row's id.
        val rootMenuItemProduct: MenuProduct? = findMenuProduct(realm, company.id, mainMenuItem.id())?.let {
            productById.put(
                    upsertProduct(
                            mainMenuItem, it, null, promotion, realm, it.position
                    ).id(),
                    it
            )
            it
        }

        // Throws IllegalStateException when the root is not stored, which happens before anything
        // but the root upsert is written.
        checkNotNull(rootMenuItemProduct) { "There must be at least one product with menu-item type" }

        products
                .forEach { product ->
                    if (product.id() != mainMenuItem.id()) {
                        // Each child is looked up under the root, so an existing row is updated in
                        // place rather than duplicated.
                        val companyProduct =
                                upsertProduct(
                                    product, findProductCompany(
                                        realm, company.id,
                                        product.id(), rootMenuItemProduct.id()
                                ),
                                    rootMenuItemProduct, promotion, realm
                            )
                        productById.put(
                                companyProduct.id(),
                                companyProduct
                        )
                    }
                }

        // Runs after every sent product is in productById, so only descendants of the root that
        // were not sent are deleted.
        collectOrphans(
                rootMenuItemProduct,
                productById
        ).forEach { companyProduct ->
            companyProduct.deleteOrphanedProduct(
                    realm
            )
        }

        // This second pass needs the first one finished, because children are resolved through
        // productById, which holds only rows upserted above.
        products.forEach { product ->
            val realmProduct = when (product.id()) {
                mainMenuItem.id() -> findProductCompany(
                        realm, company.id,
                        product.id(), product.id())
                else -> findProductCompany(
                        realm, company.id,
                        product.id(), rootMenuItemProduct.id())
            }
            if (realmProduct != null) {
                // The old CartItem links are deleted outright, then rebuilt from childProductsIds.
                realmProduct.children.deleteAllFromRealm()
                // Positions count only the children that were found.
                var index = 0
                // The quantity field holds the child's position. For example, ids "5", "9", "6"
                // with no stored row for 9 give 5 position 0 and 6 position 1.
                product.childProductsIds()?.forEach { id ->
                    productById[id.parseIntOrDefault()]?.let { child ->
                        realm.createObject(CartItem::class.java).apply {
                            productCompany = child
                            quantity = index
                            realmProduct.children.add(this)
                        }
                        index++
                    }
                }
            }
        }
    }

    fun syncMenuProducts(realm: Realm, company: Company?, menuItemProducts: List<Product>) {
        if (company == null) {
            return
        }
        val promotion = CompanyRealmHelper().findCompany(realm, company) ?: return
        val realmProducts = realm.where(MenuProduct::class.java)
                .equalTo("promotion.realmId", company.id)
                .findAll()
        // Must run before the synchronizer so that updateProductFrom reads positions from this
        // list.
        indexProducts(menuItemProducts)
        // Matching is left to ListSynchronizer, and both sides are compared by id.
        // updateProductFrom accepts a null target, in which case upsertProduct creates a new row.
        ListSynchronizer(
                menuItemProducts, realmProducts,
                { src, target ->
                    updateProductFrom(src, target, promotion, realm)
                },
                { toDelete ->
                    cleanupIfUnused(toDelete, realm)
                },
                comparator = { lhs, rhs ->
                    lhs.id().compareTo(rhs.id())
                },
                newObjectsComparator = ProductIdComparator,
                persistedObjectsComparator = RealmProductComparator
        ).sync()
    }

    /**
     * A null company or list does nothing. Order lines under an erroring tree are removed before
     * the price pass, using the top-level product id as parent.
     */
    fun updateCompanyProducts(realm: Realm, company: Company?, products: List<Product>?) {
        if (company == null || products == null) {
            return
        }
        products.forEach { product ->
            if (product.hasErrorInTree()) {
                deleteMenuLinks(realm, company.id, product.id())
            }
        }
        updateProductPrices(realm, company, products, -1)
    }

    /**
     * Depth-first, and it returns true at the first error found anywhere below.
     */
    private fun Product.hasErrorInTree(): Boolean {
        if (error() != null) {
            return true
        }
        items()?.forEach { child ->
            if (child.hasErrorInTree()) {
                return true
            }
        }
        return false
    }

    /**
     * The parent id passed down stays the top-level id at every depth. For example, 10 with child
     * 11 with grandchild 12 looks up 10, 11 and 12 all under parent 10. A product with an error is
     * skipped, but its children are still visited.
     */
    private fun updateProductPrices(
        realm: Realm, company: Company, products: List<Product>,
        parentProductId: Int
    ) {
        products.forEach { product ->
            // -1 marks top-level products, which are their own menu item.
            val currentParentProductId = when (parentProductId) {
                -1 -> product.id()
                else -> parentProductId
            }
            if (product.error() == null) {
                val realmCompanyProduct = findProductCompany(
                    realm, company.id, product.id(),
                    currentParentProductId
                )

                if (realmCompanyProduct != null) {
                    realmCompanyProduct.price = product.price()
                    realmCompanyProduct.redeemPoints = product.redeemPoints()
                    // This only clears the redeemable flag and never sets it back. It also
                    // unselects every matching order line.
                    if (!product.redeemable()) {
                        realmCompanyProduct.product?.redeemable = false

                        linkQueryFor(realm, realmCompanyProduct).findAll().forEach { orderLine ->
                            orderLine.selected = false
                        }
                    }
                } else {
                    Timber.e("Could not find Product in Realm: %s", product)
                }
            }
            product.items()?.also { children ->
                updateProductPrices(
                    realm, company, children, currentParentProductId
                )
            }
        }
    }
}
