/*
 * Runs CompanySyncRepository against a freshly named Realm, with real mappers and a fake key store
 * whose store() can be made to throw. One test syncs a company and reads it back. The other shows
 * that with a failing key store nothing is stored and isValid stays false.
 */
package app.balance

import app.cache.helper.BrandMapper
import app.cache.helper.CompanyRealmHelper
import app.cache.helper.ImageRealmMapper
import app.cache.helper.ProductMenuSync
import app.catalog.Category2
import app.security.SecurityCategory
import app.security.SecurityService
import card.theme.ReferralCard
import com.minotra.core.company.Company
import com.minotra.core.theme.Image
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.UUID

/** A company counts as fresh only after a sync of it went through; the sync stores it in Realm. */
class CompanySyncRepositoryTest {

    private val config = RealmConfiguration.Builder().name(UUID.randomUUID().toString()).build()

    /**
     * Only store() reacts to failing, by throwing; the other members return null or false, or do
     * nothing.
     */
    private class Keys(val failing: Boolean) : SecurityService {
        override fun store(category: SecurityCategory, brandId: Int, key: String?) {
            if (failing) throw IllegalStateException("key store unavailable")
        }
        override fun sign(key: String?, path: String?, accessKey: String?): String? = null
        override fun retrieve(category: SecurityCategory, brandId: Int, path: String?): String? = null
        override fun clear() {}
        override fun contains(category: SecurityCategory, brandId: Int): Boolean = false
    }

    private fun repository(failing: Boolean = false) = CompanySyncRepository(
        config, BrandMapper(ImageRealmMapper()), CompanyRealmHelper(), ProductMenuSync(), Keys(failing))

    /**
     * Each fake company has fixed coordinates, no settings, no images and the given brand as its
     * configuration.
     */
    private fun company(id: Int, brand: Category2? = null) = object : Company {
        override val id = id
        override val name = "Company $id"
        override val latitude: Double? = -23.5
        override val longitude: Double? = -46.6
        override val settings = null
        override val images: List<Image> = emptyList()
        override val configuration = brand
    }

    private val brand = object : Category2 {
        override val id = 7
        override val slug: String? = "brand"
        override val name: String? = "Brand"
        override val images: List<Image> = emptyList()
        override val products: List<ReferralCard> = emptyList()
    }

    @Test
    fun companyIsValidOnlyAfterItsSync() {
        val repository = repository()
        assertFalse(repository.isValid(3))

        // The sync is given a token and an empty list; the checks that follow cover the company
        // fields and its brand slug.
        repository.addAll(company(3, brand), "token", emptyList())

        assertTrue(repository.isValid(3))
        // Syncing company 3 does not make another id valid.
        assertFalse(repository.isValid(4))
        val stored = repository.getCompany(3)!!
        assertEquals("Company 3", stored.name)
        assertEquals(-23.5, stored.latitude!!, 0.0)
        assertEquals(-46.6, stored.longitude!!, 0.0)
        assertEquals("brand", stored.configuration?.slug)
    }

    @Test
    fun failedSyncLeavesCompanyStaleAndUnstored() {
        val repository = repository(failing = true)

        // The test expects no exception, so addAll must return normally even when the key store
        // throws.
        repository.addAll(company(5, brand), "token", emptyList())

        assertFalse(repository.isValid(5))
        // No CompanyRecord row exists afterwards, so the failed sync leaves the Realm as it was
        // before the call.
        Realm.getInstance(config).use { assertEquals(0L, it.where(app.realm.model.CompanyRecord::class.java).count()) }
    }
}
