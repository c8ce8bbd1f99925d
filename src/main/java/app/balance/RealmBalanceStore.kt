/*
 * Writes user balances into Realm as one UserPoints row per brand and user, and reads brand
 * records back as detached copies. saveBalance persists the points first and then hands the
 * balance reference to the security service under the USER category. persistBalanceForBrand only
 * forwards the brand's id to persistBalance. Each call opens and closes its own Realm instance
 * from the injected configuration.
 */
package app.balance

import app.cache.helper.BrandMapper
import app.cache.helper.UserSync
import app.realm.model.ThemeRecord
import app.realm.model.UserPoints
import app.catalog.Category2
import app.security.SecurityCategory
import app.security.SecurityService
import com.minotra.sdk.contracts.model.UserBalance
import io.realm.Realm
import io.realm.RealmConfiguration

class RealmBalanceStore(
    private val realmConfiguration: RealmConfiguration,
    private val brandHelper: BrandMapper,
    private val userHelper: UserSync,
    private val securityService: SecurityService
) : BalanceStore {

    override fun saveBalance(balance: UserBalance?, brandId: Int) {
        if (balance != null) {
            persistBalance(balance, brandId)
            // Reached only after the Realm transaction has returned, so a failed write leaves no
            // reference stored.
            securityService.store(SecurityCategory.USER, brandId, balance.reference())
        }
    }

    override fun persistBalance(balance: UserBalance?, brandId: Int) {
        if (balance != null) {
            // use closes this Realm instance when the block ends, also when the transaction
            // throws.
            Realm.getInstance(realmConfiguration).use {
                it.executeTransaction { realm ->
                    // Reuse the stored points of this user and brand, or create them
                    val populated = realm.where(UserPoints::class.java).let { userPoints ->
                        userPoints.equalTo("brand.realmId", brandId)
                        userPoints.equalTo("user.userId", balance.user()?.numericalId())
                        // When no row matches both brand and user, a new UserPoints is created
                        // inside the same transaction, and the setters below fill it in.
                        userPoints.findFirst()
                            ?: requireNotNull(realm.createObject(UserPoints::class.java))
                    }
                    populated.setBrand(brandHelper.findBrandById(realm, brandId))
                    populated.setUser(userHelper.upsertUser(realm, balance.user()))
                    // Missing point counts are stored as 0, while the expiring date is copied
                    // without a default.
                    populated.setBalancePoints(balance.balancePoints() ?: 0)
                    populated.setExpiringPoints(balance.expiringPoints() ?: 0)
                    populated.setExpiringDate(balance.expiringDate())
                }
            }
        }
    }

    /**
     * A null brand is skipped here, and a null balance is passed on and skipped by persistBalance.
     */
    override fun persistBalanceForBrand(balance: UserBalance?, brand: Category2?) {
        if (brand != null) {
            persistBalance(balance, brand.id)
        }
    }

    override fun getBalance(brandId: Int): ThemeRecord? {
        Realm.getInstance(realmConfiguration).use { realm ->
            return brandHelper.findBrandById(realm, brandId)?.let {
                // copyFromRealm detaches the record so it can still be read after use closes the
                // Realm.
                realm.copyFromRealm(it)
            }
        }
    }
}
