/*
 * Drives RealmUserRepository on a freshly named Realm in one long test. The test subscribes to
 * isAuthorized, then stores and clears a user. It also checks a balance lookup by brand after
 * RealmBalanceStore persists balances for two brands through the same Realm configuration.
 */
package app.balance

import app.cache.helper.BrandMapper
import app.cache.helper.ImageRealmMapper
import app.cache.helper.UserSync
import app.catalog.Category2
import app.realm.model.CustomerProfile
import app.security.SecurityCategory
import app.security.SecurityService
import card.theme.ReferralCard
import com.minotra.core.theme.Image
import com.minotra.sdk.contracts.model.User
import com.minotra.sdk.contracts.model.UserBalance
import io.reactivex.subscribers.TestSubscriber
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date
import java.util.UUID

/** The stored user session: authorization follows the stored profile, and a balance is looked up by brand. */
@RunWith(RobolectricTestRunner::class)
class RealmUserRepositoryTest {

    private val config = RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build()
    private val repository = RealmUserRepository(config, UserSync())

    /**
     * The profile gets an empty documents list and an email set through setEmail; every fake
     * balance also returns it from user().
     */
    private val user = CustomerProfile().apply {
        userId = 42
        setEmail("ana@example.com")
        documents = RealmList()
    }

    private fun brand(id: Int) = object : Category2 {
        override val id = id
        override val slug: String? = "brand$id"
        override val name: String? = "Brand $id"
        override val images: List<Image> = emptyList()
        override val products: List<ReferralCard> = emptyList()
    }

    private fun points(points: Int) = object : UserBalance {
        override fun balancePoints(): Int? = points
        override fun expiringPoints(): Int? = 0
        override fun expiringDate(): Date? = null
        override fun reference(): String? = null
        override fun user(): User? = user
    }

    private val keys = object : SecurityService {
        override fun store(category: SecurityCategory, brandId: Int, key: String?) {}
        override fun sign(key: String?, path: String?, accessKey: String?): String? = null
        override fun retrieve(category: SecurityCategory, brandId: Int, path: String?): String? = null
        override fun clear() {}
        override fun contains(category: SecurityCategory, brandId: Int): Boolean = false
    }

    /**
     * Polls every 10 ms for up to 5 s until the last emitted value equals the expected one, then
     * asserts it; if nothing was emitted by then, last() throws instead.
     */
    private fun <T> TestSubscriber<T>.awaitLast(expected: T) {
        val end = System.currentTimeMillis() + 5000
        while ((values().isEmpty() || values().last() != expected) && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals(expected, values().last())
    }

    @Test
    fun authorizationFollowsTheStoredUserAndBalanceIsTheBrands() {
        // One subscription stays open across the whole test, so each awaitLast sees the stream
        // re-emit as the stored user changes.
        val authorized = repository.isAuthorized().test()
        authorized.awaitLast(false)

        repository.setUser(user)
        authorized.awaitLast(true)
        assertEquals("ana@example.com", repository.user?.email())

        val mapper = BrandMapper(ImageRealmMapper())
        // Brands 7 and 8 are written in one transaction, with the same mapper the balance store is
        // then built with.
        Realm.getInstance(config).use { realm ->
            realm.executeTransaction {
                mapper.updateBrand(brand(7), it)
                mapper.updateBrand(brand(8), it)
            }
        }
        val balances = RealmBalanceStore(config, mapper, UserSync(), keys)
        balances.persistBalance(points(120), 7)
        // There are two balances for two brands, so the lookup below must pick by brand id: 120
        // for brand 7, not 30.
        balances.persistBalance(points(30), 8)

        val balance = repository.fetchBalanceById(7).test()
        balance.awaitCount(1)
        assertEquals(120, balance.values()[0].getValueOrThrow().balancePoints())
        balance.dispose()
        val none = repository.fetchBalanceById(9).test()
        none.awaitCount(1)
        // An unknown brand id gives one empty value rather than an error or no emission.
        assertTrue(none.values()[0].isEmpty())
        none.dispose()

        // Clearing the repository sends authorization back to false on the still-open
        // subscription.
        repository.clear()
        authorized.awaitLast(false)
        authorized.dispose()
    }
}
