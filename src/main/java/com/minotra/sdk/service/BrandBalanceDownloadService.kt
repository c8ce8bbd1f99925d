/*
 * Background job that refreshes one brand's balance from the network. startBalanceDownload
 * enqueues work carrying the brand id. onHandleWork checks that a user is authorized, then fetches
 * the balance. It persists the result against the locally stored balance record and stores its
 * reference with the security service.
 */
package com.minotra.sdk.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import app.balance.BalanceStore
import communication.response.ResponseHandler as BalanceApi
import communication.service.BrandBalanceService
import catalog.service.UserSession
import app.context.AppComponentProvider
import app.security.SecurityCategory
import app.security.SecurityService
import com.minotra.sdk.contracts.communication.model.CommunicationUserBalanceResponse
import javax.inject.Inject
import timber.log.Timber

class BrandBalanceDownloadService : JobIntentService() {
    @Inject lateinit var communicationBrandService: BrandBalanceService
    @Inject lateinit var persistenceBrandService: BalanceStore
    @Inject lateinit var persistenceUserService: UserSession
    @Inject lateinit var securityService: SecurityService
    @Inject lateinit var balanceStore: BalanceApi

    override fun onHandleWork(intent: Intent) {
        AppComponentProvider.provider().getComponent(this).inject(this)
        // Blocks this worker thread until isAuthorized emits its first value; without a user nothing is
        // fetched.
        val isAuthorized = persistenceUserService.isAuthorized().blockingFirst() as Boolean

        if (!isAuthorized) return

        val brandId = intent.getIntExtra("BRAND_ID", -1)
        // Only brands that already have a stored balance are refreshed; a null result ends the
        // job.
        val balance = persistenceBrandService.getBalance(brandId)
        if (balance != null) {
            try {
                // Blocking is possible because onHandleWork runs on a worker thread; any exception
                // from fetching or storing is caught and logged.
                val userBalance: CommunicationUserBalanceResponse = communicationBrandService.getBrandBalance(brandId).blockingGet()
                val balanceResponse = userBalance.balance()
                if (balanceResponse != null) {
                    persistenceBrandService.persistBalanceForBrand(balanceResponse, balance)
                    // The reference is kept under the stored balance's id in the USER category.
                    securityService.store(SecurityCategory.USER, balance.id, balanceResponse.reference())
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    companion object {
        internal fun startBalanceDownload(context: Context, brandId: Int) {
            val intent = Intent(context, BrandBalanceDownloadService::class.java)
            intent.putExtra("BRAND_ID", brandId)
            // Work is enqueued under job id 34; LogoutService uses 36.
            enqueueWork(context, BrandBalanceDownloadService::class.java, 34, intent)
        }
    }
}
