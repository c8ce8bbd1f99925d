package app.balance

import android.os.HandlerThread
import app.cache.helper.ProductMenuSync
import catalog.service.ProductRepository
import app.realm.model.MenuProduct
import com.minotra.core.company.Company
import com.minotra.core.product.Product
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmResults
import io.realm.Sort
import timber.log.Timber

/**
 * Repository handling persistence of company
 * products in the local Realm database.
 */
class RealmProductRepository(private val realmConfiguration:RealmConfiguration,
                             private val realmProductHelper:ProductMenuSync):ProductRepository{

    override fun setProducts(company: Company?, products: List<Product>?) {
        // Any failure, including inside the transaction, is only logged and callers are not told.
        // Realm cancels the failed transaction.
        try {
            Realm.getInstance(realmConfiguration).use { realm-> realm.executeTransaction {
                    realmProductHelper.updateCompanyProducts(it, company, products) } }
        }catch (e:Throwable){
            Timber.e(e)
        }
    }

    override fun getProductAt(companyId: Int, position: Int): Product? {
        Realm.getInstance(realmConfiguration).use { realm ->
            val product = realmProductHelper.findMenuProduct(realm, companyId, position)
            return product?.let {
                realm.copyFromRealm(it)
            }
        }
    }

    override fun countProducts(companyId: Int): Int {
        Realm.getInstance(realmConfiguration).use { realm ->
            val query = realm.where(MenuProduct::class.java)
            query.equalTo("promotion.realmId", companyId)
            return query.count().toInt()
        }
    }

    /**
     * Observes the stored [RealmResults] of a company's products
     * in the local database and emits them again on every change.
     *
     * @param companyId identification key of referred company
     * @return Flowable result of products belonging a company as a flow of time.
     */
    override fun observeProducts(companyId: Int): Flowable<List<Product>> {
        /** HandlerThread whose looper backs the scheduler below **/
        val handlerThread = HandlerThread("LOOPER_SCHEDULER")
        // Every call starts its own thread. Its looper backs the scheduler because Realm change
        // listeners need a looper thread.
        handlerThread.start()
        /** LooperScheduler use for subscribeOn, observeOn & unsubscribeOn on changes, shut down on observe disposal  */
        val scheduler = AndroidSchedulers.from(handlerThread.looper)

        // subscribeOn runs this block on that thread, so the Realm instance, query and listener
        // all live on one looper thread. LATEST keeps only the newest list for a slow consumer.
        return Flowable.create<List<Product>>({ emitter ->
            /** realm instance opened on the looper thread, closed on disposal */
            val realm = Realm.getInstance(realmConfiguration)
            val query = realm.where(MenuProduct::class.java)
            query.equalTo("promotion.realmId", companyId)
            query.sort("details.category.order", Sort.ASCENDING, "position", Sort.ASCENDING)
            val results = query.findAll()
            val callback = CallbackChangeListener<RealmResults<MenuProduct>> {
                // Emits only loaded results, and nothing after the subscriber cancelled.
                if(it.isLoaded){
                    if (!emitter.isCancelled) emitter.onNext(filterProducts(realm, it))
                }
            }
            // Set before the first emission, so a cancel during it still removes the listener,
            // closes the realm and shuts the scheduler down.
            emitter.setDisposable(Disposables.fromAction {
                // Results become invalid once the realm closes, so the listener is removed only
                // while they are valid.
                if (results.isValid) {
                    results.removeChangeListener(callback)
                }
                realm.close()
                scheduler.shutdown()
                handlerThread.quitSafely()
            })
            /** deliver initial state of results */
            emitter.onNext(filterProducts(realm, results))
            /** add listener to observe continuously */
            results.addChangeListener(callback)
        }, BackpressureStrategy.LATEST).
                observeOn(scheduler).
                subscribeOn(scheduler).
                unsubscribeOn(scheduler)
    }

    /**
     * Returns the redeemable products at the lowest redeemPoints within points. With points 300
     * and stored costs 100, 100, 250, 400, both 100-point products come back. Empty when none
     * qualify.
     */
    override fun listProducts(companyId: Int, points: Int): List<Product> {
        Realm.getInstance(realmConfiguration).use { realm ->
            val query = realm.where(MenuProduct::class.java).
                    equalTo("promotion.realmId", companyId).
                    equalTo("details.redeemable", true).
                    lessThanOrEqualTo("redeemPoints", points).
                    sort("redeemPoints", Sort.ASCENDING)
            val futureRedeemables = query.findAll()
            val products = filterProducts(realm, futureRedeemables)
            return  if(products.isNotEmpty()){
                // The list is sorted ascending, so the first kept product holds the cheapest
                // bundle. The second query fetches every product at that cost.
                val bestPointBundle = products[0].redeemPoints()
                val productRedeemables = realm.where(MenuProduct::class.java).
                        equalTo("promotion.realmId", companyId).
                        equalTo("details.redeemable", true).
                        equalTo("redeemPoints", bestPointBundle).
                        findAll()
                filterProducts(realm, productRedeemables)
            }
            else{
                listOf()
            }
        }
    }

    override fun attachProduct(company: Company?, mainProduct: Product, products: List<Product> ) {
        // Failures are only logged, as in setProducts.
        try {
            Realm.getInstance(realmConfiguration).use { realm-> realm.executeTransaction {
                realmProductHelper.syncMenuItemProducts(
                        it, company, mainProduct, products)  }
            }
        }catch (e:Throwable){
            Timber.e(e)
        }
    }

    /**
     *  Keeps the results accepted by the product helper
     *  and copies them out of realm.
     *
     * @param realm connection
     * @param results to be processed
     *
     * @return list of matching [Product]
     */
    private fun filterProducts(realm: Realm, results: RealmResults<MenuProduct>):List<Product> {
        // The copies stay readable after the realm closes.
        return results.filter { realmProductHelper.sharesCompany(it) }.map {
            realm.copyFromRealm(it)
        }
    }
}
