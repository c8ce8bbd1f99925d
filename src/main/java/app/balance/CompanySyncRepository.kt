/*
 * Copies companies into Realm and remembers, per company id, when each was last synced. addAll
 * writes a company's fields, brand, menu products, images and settings in one transaction. It
 * records the sync time only when that body finishes, and isValid reads these times to decide
 * whether the data is stale. The times are kept in memory only, so a new instance treats every
 * company as stale. Reads return detached copies made before the Realm closes.
 */
package app.balance

import app.cache.helper.BrandMapper
import app.cache.helper.CompanyRealmHelper
import app.cache.helper.CompanyRealmMapper
import app.cache.helper.ImageRealmMapper
import app.cache.helper.ProductMenuSync
import app.datetime.DateUtils
import app.realm.model.CompanyRecord
import app.security.SecurityCategory
import app.security.SecurityService
import catalog.service.CompanyStore
import com.minotra.core.company.Company
import com.minotra.core.product.Product
import io.realm.Realm
import io.realm.RealmConfiguration
import timber.log.Timber
import java.util.Date
import java.util.concurrent.TimeUnit

class CompanySyncRepository(
    private val realmConfiguration: RealmConfiguration,
    private val brandHelper: BrandMapper,
    private val companyHelper: CompanyRealmHelper,
    private val productHelper: ProductMenuSync,
    private val securityService: SecurityService
) : CompanyStore {

    /**
     * Holds the time of the last completed sync for each company id, for this instance only.
     */
    private val lastSyncTimes = mutableMapOf<Int, Date>()

    /**
     * A missing entry counts as time 0, so it is stale. Elapsed seconds are cut down to whole
     * hours before the > 1 check. So 119 minutes gives 1 hour and is still valid, while 120
     * minutes gives 2 and is not.
     */
    override fun isValid(companyId: Int): Boolean {
        val lastSyncTime = lastSyncTimes[companyId]

        val diff = (DateUtils.now().time - (lastSyncTime?.time ?: 0L)) / 1000
        val elapsedHours = TimeUnit.SECONDS.toHours(diff)
        if (elapsedHours > 1) {//the last sync is older than one hour.
            return false
        }
        return true
    }

    override fun listCompanies(): List<Company> {
        Realm.getInstance(realmConfiguration).use { realm ->
            val companies = realm.where(CompanyRecord::class.java).findAll()
            return realm.copyFromRealm(companies)
        }
    }

    override fun getCompany(companyId: Int): CompanyRecord? {
        Realm.getInstance(realmConfiguration).use { realm ->
            val company = companyHelper.findCompanyById(realm, companyId)
            return if (company == null) null else realm.copyFromRealm(company)
        }
    }

    /**
     * Finds or creates the CompanyRecord keyed by the company id and overwrites its fields. Stored
     * images are deleted and rebuilt from the incoming list, so a null list leaves none. The token
     * is stored for the brand only when the configuration has an id.
     */
    private fun syncCompany(company: Company, token: String?,
                            products: List<Product>, realm: Realm) {
        val myCompanyId = company.id
        var realmCompany = CompanyRealmHelper().findCompanyById(realm, myCompanyId)
        if (realmCompany == null) {
            realmCompany = realm.createObject(CompanyRecord::class.java, myCompanyId)
        }
        if (realmCompany == null) {
            throw IllegalStateException("realmCompany is null")
        }
        realmCompany.setName(company.name)
        realmCompany.setRating(company.longitude)
        realmCompany.setDistance(company.latitude)
        //sync configuration with realm
        realmCompany.theme = brandHelper.updateBrand(company.configuration, realm)
        company.configuration?.id?.let {
            securityService.store(SecurityCategory.BRAND, it, token)
        }
        //sync products with realm
        productHelper.syncMenuProducts(realm, company, products)
        //sync images with realm
        realmCompany.realmImages.deleteAllFromRealm()
        company.images?.forEach { image ->
            val realmImage = ImageRealmMapper().toRealmImage(image, realm)
            realmCompany.realmImages.add(realmImage)
        }
        //sync parameters with realm
        CompanyRealmMapper().updateCompanyParameters(
            realm,
            company.settings, realmCompany)
    }

    /**
     * Errors are logged and swallowed, so callers get no failure signal. If syncCompany throws,
     * lastSyncTimes keeps its old entry and isValid keeps its earlier answer. The Realm is closed
     * in every case.
     */
    override fun addAll(company: Company, token: String?, products: List<Product>) {
        val realm = Realm.getInstance(realmConfiguration)
        try {
            realm.executeTransaction {
                syncCompany(company, token, products, it)
                lastSyncTimes[company.id] = DateUtils.now()
            }
        } catch (e: Throwable) {
            Timber.e(e)
        } finally {
            realm?.close()
        }
    }
}
