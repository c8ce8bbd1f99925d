/*
 * Maps Order objects into Realm entity graphs. Each order becomes an OrderEntity holding loyalty
 * points and a tree of OrderItem records. Each item carries a ProductEntity built from the synced
 * product menu, or a bare one taken from the order line when the menu has no match. All mapping
 * runs in a caller-supplied Realm, which must be inside a write transaction because objects are
 * created and copied. Before an entity is refilled, its old loyalty and item tree are deleted; the
 * release methods walk the same tree depth first, so nested items, variants, categories and images
 * are deleted along with their parent.
 */
package app.order3

import app.cache.helper.CompanyRealmHelper
import app.cache.helper.ImageRealmMapper
import app.cache.helper.ProductMenuSync
import app.database.migration.ListSynchronizer
import app.order.OrderLine
import app.order2.OrderStatus
import app.order2.OrderStatusParser
import app.realm.model.CartItem
import app.realm.model.ProductCategory
import app.util.parseIntOrDefault
import com.minotra.core.order.Order
import com.minotra.core.order.OrderLoyalty
import io.realm.Realm
import io.realm.RealmList
import java.util.Comparator

/**
 * Holds no state of its own; both helpers look up companies and menu products in the same Realm
 * that is passed to each call.
 */
class OrderPersister(
    private val companyHelper: CompanyRealmHelper,
    private val productHelper: ProductMenuSync,
    private val orderStatusParser: OrderStatusParser
) {

    // Maps the nested lines of an order line into the item list of the persisted parent item, recursively
    private fun addItems(companyId: Int, parentItem: OrderItem?, parentItem2: OrderLine?, parentId: Int, realm: Realm) {
        // Acts only when both the persisted item and the source line are non-null. A line with two
        // sub-lines, the first of which has one child, gives the parent two entries, and the first
        // entry gets one of its own, because children are added before each entry is appended.
        parentItem?.run {
            parentItem2?.run {
                items().forEach { realmOrderItem2->
                   val realmOrderItem= mapItem(companyId, realmOrderItem2, parentId,  realm)
                    addItems(companyId,realmOrderItem, realmOrderItem2, parentId, realm)
                    parentItem.itemList.add(realmOrderItem)
                }
            }
        }
    }



    /**
     * Null input gives null. Otherwise every scalar field is copied from the line and the product
     * is resolved through mapProduct.
     */
    private fun mapItem(companyId: Int, orderItem: OrderLine?, productId: Int, realm: Realm): OrderItem? {
        return orderItem?.let {
            val orderItem = OrderItem().apply {
                itemNumber=orderItem.numericalId()
                unitPoints=orderItem.unitPoints()
                totalPoints=orderItem.totalPoints()
                unitPrice=orderItem.unitPrice()
                totalPrice=orderItem.totalPrice()
                redeem=orderItem.isRedeem()
                quantity=orderItem.quantity()
                rating = orderItem.feedbackRating()
                product=mapProduct(companyId, orderItem,orderItem.productId(), productId, realm)
            }
            // This return leaves mapItem from inside let with the managed copy, not the unmanaged
            // builder; addItems appends children to that managed instance.
            return realm.copyToRealmOrUpdate(orderItem)
        }

    }

    /**
     * A missing loyalty block gives null, which clears the order's loyalty link in mapOrder.
     * Otherwise the three point counts are copied and the managed result is returned.
     */
    private fun mapLoyalty(loyalty: OrderLoyalty?, realm: Realm): LoyaltyPoints? {
        return loyalty?.let {
            val loyaltyPoints = LoyaltyPoints().apply {
                availablePoints = loyalty.availablePoints()
                usedPoints = loyalty.usedPoints()
                neededPoints = loyalty.neededPoints()

            }
            realm.copyToRealmOrUpdate(loyaltyPoints)
        }

    }

    /**
     * On a menu hit, a new managed ProductEntity copies the menu product's fields and gets a new
     * category object, image copies and variants mapped from the product's children, all of which
     * releaseProduct later deletes. On a miss with an order line, a minimal entity with only id
     * and name is created; with neither, the result is null.
     */
    private fun mapProduct(companyId: Int, orderItem: OrderLine?, location: Int, productId: Int, realm: Realm): ProductEntity? {
        productHelper.findProductCompany(realm, companyId, location, productId)?.run {

            val realmProduct = realm.createObject(ProductEntity::class.java).apply {
                this.productId = this@run.id()
                this.name = this@run.name()
                this.shortDescription = this@run.shortDescription()
                this.fullDescription = this@run.fullDescription()
                this.type = this@run.type()
                this.offer = this@run.offer()
                this.hidden = this@run.hidden()
                this.minimumChoices = this@run.minimumChoices()
                this.maximumChoices = this@run.maximumChoices()
                this.preparationTimeMinimum = this@run.preparationTimeMinimum()
                this.preparationTimeMaximum = this@run.preparationTimeMaximum()
                this.redeemable = this@run.redeemable()
                this.rewardable = this@run.rewardable()
                // The company is linked, not copied, and releaseProduct leaves it in place.
                this.company = this@run.company
                this.price = this@run.price()
                this.redeemPoints = this@run.redeemPoints()
                this.rewardPoints = this@run.rewardPoints()
                this.position = this@run.position
            }

            this@run.category()?.let {
                val realmObject = realm.createObject(ProductCategory::class.java).apply { this.name= it.name();this.order=it.order() }

                realmProduct.category = realmObject
            }
            this@run.images()?.forEach { image ->
               val productvariantimage =ImageRealmMapper().toRealmImage(image, realm)
                realmProduct.imageList.add(productvariantimage)
            }

            // Children are mapped with the outer product id passed on unchanged; a child without a
            // product gives null and is not added.
            this@run.children.forEach { realmproduct2 ->
                mapSubProduct(companyId, realmproduct2, productId, realm)?.let {
                    realmProduct.variants.add(it)
                }
            }
            return realmProduct
        } ?: orderItem?.let {
            return realm.createObject(ProductEntity::class.java).apply { this.productId=location; this.name=orderItem.name() }
        }
        return null
    }

    /**
     * Passing null as the order line means a menu miss leaves the variant's product null instead
     * of creating a bare entity. The quantity comes from the cart item, and a cart item without a
     * product gives null.
     */
    private fun mapSubProduct(companyId: Int, cartItem: CartItem?, productId: Int, realm: Realm): ProductVariant? {


        var sub: ProductVariant? = null
        cartItem?.product?.run {
            sub=ProductVariant().apply {
                this.product= mapProduct(companyId, null,this@run.id(), productId, realm)
                this.quantity=cartItem.quantity
            }
        
            realm.copyToRealmOrUpdate(sub)

        }
        return sub
    }

    /**
     * Links are followed before the order itself is deleted, because a deleted Realm object can no
     * longer be read.
     */
    private fun releaseOrder(order: OrderEntity) {
        order.loyalty()?.deleteFromRealm()
        releaseItems(order.itemList)
        order.deleteFromRealm()
    }

    /**
     * Depth first: each item's children and product are released while the item is still valid,
     * and only then are the list's items deleted. An empty list deletes nothing.
     */
    private fun releaseItems(items: RealmList<OrderItem>) {
        items.forEach {
            releaseItems(it.itemList)
            releaseProduct(it.product)
        }
        items.deleteAllFromRealm()
    }

    /**
     * Null does nothing. Variant products are released recursively before the variant rows, and
     * the product row goes last.
     */
    private fun releaseProduct(product: ProductEntity?) {
        product?.run {
            product.category()?.deleteFromRealm()
            product.imageList.deleteAllFromRealm()
            product.variants.forEach { releaseProduct(it.product) }
            product.variants.deleteAllFromRealm()
            product.deleteFromRealm()

        }
    }

    /**
     * Refills the entity in place. Old loyalty and item objects are deleted before new ones are
     * mapped, so repeated syncs of one order leave no orphaned objects behind.
     */
    private fun mapOrder(realm: Realm, realmOrder: OrderEntity, order: Order) {
        realmOrder.apply {

            this.orderId = order.id()
            // RealmOrderRepository looks orders up by sequenceNumber, so this parsed id is the key
            // for all of its single-order updates.
            sequenceNumber = order.id().parseIntOrDefault()
            status = order.status()
            received = order.received()
            // This mapping only ever sets understood to true; for any other status the entity
            // keeps its earlier value.
            if (isCompleted(order)) {
                understood = true
            }
            displayCode = order.displayCode()
            receiptMessage = order.receiptMessage()
            orderType = order.orderType()
            creationDatetime = order.creationDatetime()
            posAcceptedDatetime = order.posAcceptedDatetime()
            readyDatetime = order.readyDatetime()
            receivedDatetime = order.receivedDatetime()
            preparationTimeMinimum = order.preparationTimeMinimum()
            preparationTimeMaximum = order.preparationTimeMaximum()
            payableValue = order.payableValue()
            companyId = order.companyId()
            companyName = order.companyName()
            rating = order.feedbackRating()
            // This local shadows the entity's companyId field for the rest of the block. The
            // company lookup and item mapping use the parsed number, while the field keeps the raw
            // value from the order.
            val companyId = order.companyId().parseIntOrDefault()
            company = companyHelper.findCompanyById(realm, companyId)
            loyalty()?.deleteFromRealm()
            loyalty = mapLoyalty(order.loyalty(), realm)
            ownedLoyaltyPoints = order.ownedLoyaltyPoints()
            releaseItems(realmOrder.itemList)
            order.items()?.forEach { item ->
                val orderitem= mapItem(companyId, item,item.productId(), realm)?.apply { this@OrderPersister.addItems(companyId, this, item, item.productId(), realm)  }
                itemList.add(orderitem)
            }

        }
    }

    /**
     * An existing entity is updated in place; null means a new managed OrderEntity is created in
     * the current transaction and then filled.
     */
    private fun mapOrderInto(order:Order, orderEntity: OrderEntity?,realm: Realm){
        orderEntity?.let {
            mapOrder(realm, it, order)
            return
        }
        mapOrder(realm, requireNotNull(realm.createObject(OrderEntity::class.java)), order)
    }



    /**
     * Always maps into a newly created entity and does not look for a stored order with the same
     * id.
     */
    fun copyOrder(order: Order, realm: Realm)=mapOrderInto(order, null, realm)

    private fun isCompleted(order: Order): Boolean {
        // Ready, Dispatched, Consumed, Delivered and Received count as completed; any other parsed
        // status does not.
        val completedStatus = listOf(OrderStatus.Ready, OrderStatus.Dispatched, OrderStatus.Consumed, OrderStatus.Delivered, OrderStatus.Received)

        return completedStatus.contains(orderStatusParser.parse(order))

    }

    /**
     * Loads every stored order and hands both lists to ListSynchronizer with two callbacks. One
     * maps an incoming order into the given entity, or into a new one when given null; the other
     * releases an entity with its whole graph.
     */
    fun copyOrders(realm: Realm, orders: List<Order>) {
        val repoOrders = realm.where(OrderEntity::class.java).findAll()
        ListSynchronizer(
            orders,
            repoOrders, { order: Order, realmOrder: OrderEntity? ->
                mapOrderInto(order, realmOrder, realm)
            },
            { realmOrder: OrderEntity ->

                this.releaseOrder(realmOrder)

            },
            OrderRealmComparator, OrderComparator, PersistedOrderComparator
        ).sync()
    }

    /**
     * Compares an incoming order with a stored entity by numerical id: equal ids give zero, and 7
     * against 12 gives a negative result.
     */
    object OrderRealmComparator : (Order, OrderEntity) -> Int {
        override fun invoke(order: Order, persisted: OrderEntity) = order.numericalId().compareTo(persisted.numericalId())
    }

    /**
     * Applies the same numerical id ordering among incoming orders.
     */
    object OrderComparator : Comparator<Order> {
        override fun compare(order1: Order, order2: Order) = order1.numericalId().compareTo(order2.numericalId())
    }

    /**
     * Applies the same numerical id ordering among stored entities.
     */
    object PersistedOrderComparator : Comparator<OrderEntity> {
        override fun compare(persisted1: OrderEntity, persisted2: OrderEntity) = persisted1.numericalId().compareTo(persisted2.numericalId())
    }
}
