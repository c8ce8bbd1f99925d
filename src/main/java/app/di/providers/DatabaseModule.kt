package app.di.providers

import android.content.Context
import app.order.OrderStore
import catalog.service.CompanyRepository
import catalog.service.CompanyStore
import catalog.service.ImageProvider
import catalog.service.ItemSource
import catalog.service.ProductRepository
import catalog.service.UserSession
import app.order2.OrderStatusParser
import app.database.migration.AppRealmMigration
import app.order3.OrderPersister
import app.order3.RealmOrderRepository
import app.balance.BalanceStore
import app.balance.CartRepository
import app.balance.CompanySyncRepository
import app.balance.RealmBalanceStore
import app.balance.RealmParameterRepository
import app.balance.RealmProductRepository
import app.balance.RealmThemeRepository
import app.balance.RealmUserRepository
import app.cache.helper.BrandMapper
import app.cache.helper.CompanyRealmHelper
import app.cache.helper.CompanyRealmMapper
import app.cache.helper.ImageRealmMapper
import app.cache.helper.ProductMenuSync
import app.cache.helper.UserSync
import app.security.SecurityService
import com.minotra.sdk.contracts.model.MyApplication
import io.realm.RealmConfiguration

/**
 * Module for providing database dependencies.
 */
class DatabaseModule {

    /**
     * Every repository here receives the same RealmConfiguration, so they all open one file with
     * one schema version and migration.
     */
    fun provideRealmCompanyCacheService(
        realmConfiguration: RealmConfiguration,
        application: MyApplication,
        realmCompanyHelper: CompanyRealmHelper,
        realmProductHelper: ProductMenuSync
    ): CompanyRepository {
        return CartRepository(realmConfiguration, application, realmCompanyHelper, realmProductHelper)
    }

    fun provideRealmCompanyService(
        realmConfiguration: RealmConfiguration,
        realmCompanyHelper: CompanyRealmHelper,
        realmParametersHelper: CompanyRealmMapper
    ): ItemSource {
        return RealmParameterRepository(realmConfiguration, realmCompanyHelper, realmParametersHelper)
    }

    fun provideRealmBrandCacheService(
        realmConfiguration: RealmConfiguration,
        realmBrandHelper: BrandMapper,
        realmCompanyHelper: CompanyRealmHelper,
        realmProductHelper: ProductMenuSync,
        securityService: SecurityService
    ): CompanyStore {
        // Of the stores built here, only the brand-level stores receive SecurityService.
        return CompanySyncRepository(realmConfiguration, realmBrandHelper, realmCompanyHelper, realmProductHelper, securityService)
    }

    fun provideRealmBrandService(
        realmConfiguration: RealmConfiguration,
        realmBrandHelper: BrandMapper,
        realmUserHelper: UserSync,
        securityService: SecurityService
    ): BalanceStore {
        return RealmBalanceStore(realmConfiguration, realmBrandHelper, realmUserHelper, securityService)
    }

    fun provideRealmOrderService(
        realmConfiguration: RealmConfiguration,
        realmOrderHelper: OrderPersister,
        orderStatusParser: OrderStatusParser
    ): OrderStore {
        return RealmOrderRepository(realmConfiguration, realmOrderHelper, orderStatusParser)
    }

    fun provideRealmProductService(realmConfiguration: RealmConfiguration,
                                   realmProductHelper: ProductMenuSync): ProductRepository {
        return RealmProductRepository(realmConfiguration, realmProductHelper)
    }

    fun provideRealmUserService(
        realmConfiguration: RealmConfiguration,
        realmUserHelper: UserSync
    ): UserSession {
        return RealmUserRepository(realmConfiguration, realmUserHelper)
    }

    fun provideRealmBrandHelper(realmImageHelper: ImageRealmMapper): BrandMapper {
        return BrandMapper(realmImageHelper)
    }

    fun provideRealmCompanyHelper(): CompanyRealmHelper {
        return CompanyRealmHelper()
    }

    fun provideRealmConfiguration(): RealmConfiguration {
        // Changing the name opens a different, empty database file, and existing data stays in the
        // old file.
        return RealmConfiguration.Builder()
            .name("onyoSdk.realm")
            .schemaVersion(44)
            .migration(AppRealmMigration())
            .a(true)
            .build()
    }

    fun provideRealmImageHelper(): ImageRealmMapper {
        return ImageRealmMapper()
    }

    fun provideRealmOrderHelper(
        realmCompanyHelper: CompanyRealmHelper,
        realmProductHelper: ProductMenuSync,
        orderStatusParser: OrderStatusParser
    ): OrderPersister {
        // OrderPersister depends on the same helper types as the company and product repositories.
        // RealmOrderRepository receives OrderStatusParser both directly and through this
        // persister.
        return OrderPersister(realmCompanyHelper, realmProductHelper, orderStatusParser)
    }

    fun provideRealmParametersHelper(): CompanyRealmMapper {
        return CompanyRealmMapper()
    }

    fun provideRealmProductHelper(): ProductMenuSync {
        return ProductMenuSync()
    }

    fun provideRealmThemeService(realmConfiguration: RealmConfiguration,
                                 context: Context): RealmThemeRepository {
        return RealmThemeRepository(realmConfiguration, context)
    }

    fun provideRealmUserHelper(): UserSync {
        return UserSync()
    }

    /**
     * The theme repository is returned as it is, so ImageProvider and RealmThemeRepository callers
     * get the instance passed in.
     */
    fun provideThemeService(realmThemeService: RealmThemeRepository): ImageProvider {
        return realmThemeService
    }
}
