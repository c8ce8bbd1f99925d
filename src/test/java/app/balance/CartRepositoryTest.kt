/*
 * Builds a CartRepository over a freshly named Realm and an application stub. It checks priceOf
 * and indexOfItem on order lines built in memory. It also checks how select() prunes carts stored
 * at different ages.
 */
package app.balance

import app.cache.helper.CompanyRealmHelper
import app.cache.helper.ProductMenuSync
import app.datetime.DateUtils
import app.realm.model.CompanyRecord
import app.realm.model.MenuProduct
import app.realm.model.Order2
import app.realm.model.OrderLine
import com.minotra.sdk.contracts.model.MyApplication
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy
import java.util.UUID

/** Cart totals (price and redeem points) over nested lines, and which carts select() clears. */
class CartRepositoryTest {

    private val config = RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build()
    /**
     * Every call on this MyApplication throws UnsupportedOperationException, so the tested paths
     * must not depend on it.
     */
    private val application = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MyApplication::class.java)) { _, _, _ ->
        throw UnsupportedOperationException()
    } as MyApplication
    private val repository = CartRepository(config, application, CompanyRealmHelper(), ProductMenuSync())

    private fun line(price: String?, points: Int?, quantity: Int, vararg children: OrderLine) = OrderLine().apply {
        product = MenuProduct().apply {
            this.price = price
            redeemPoints = points
        }
        this.quantity = quantity
        subLines = RealmList<OrderLine>().apply { addAll(children) }
    }

    @Test
    fun priceAndPointsAddChildrenThenMultiplyByQuantity() {
        val item = line("2.50", 10, 2, line("1.00", 5, 1))
        // Traced: the child gives 1.00 × 1 and 5 × 1, and the parent adds them to its own 2.50 and
        // 10, then multiplies by 2, giving 7.0 and 30.
        assertEquals(7.0, repository.priceOf(item), 1e-9)
        assertEquals(30, repository.indexOfItem(item))

        // An unparsable price and missing points count as 0.
        val plain = line("free", null, 3, line("1.50", 4, 2))
        // "free" adds 0 and the child adds 1.50 × 2 = 3.0 and 4 × 2 = 8, so quantity 3 gives 9.0
        // and 24.
        assertEquals(9.0, repository.priceOf(plain), 1e-9)
        assertEquals(24, repository.indexOfItem(plain))
    }

    private fun storeCart(companyId: Int, hoursOld: Int?) {
        Realm.getInstance(config).use { realm ->
            realm.executeTransaction {
                val company = it.createObject(CompanyRecord::class.java, companyId)
                it.createObject(Order2::class.java).apply {
                    promotion = company
                    // null leaves the cart undated, 0 stamps it now, and any other count dates it
                    // that many hours back.
                    date = hoursOld?.let { h -> if (h == 0) DateUtils.now() else DateUtils.hoursAgo(h) }
                    // The line's key is companyId × 10, so each stored cart gets a distinct line.
                    lines.add(it.createObject(OrderLine::class.java, companyId * 10).apply { quantity = 1 })
                }
            }
        }
    }

    private fun cartCount(): Long = Realm.getInstance(config).use { it.where(Order2::class.java).count() }

    @Test
    fun selectKeepsOnlyCartsChangedWithinTheLastHour() {
        storeCart(1, 0)
        storeCart(2, 2)
        storeCart(3, null)

        repository.select(1)
        repository.select(2)
        repository.select(3)

        // Only the cart dated now survives; the two-hour-old cart and the undated cart are removed
        // together with their lines.
        assertEquals(1L, cartCount())
        assertEquals(1, repository.countItems(1))
        assertEquals(0, repository.countItems(2))
        Realm.getInstance(config).use { assertEquals(1L, it.where(OrderLine::class.java).count()) }
    }
}
