/*
 * Stores and reads the signed-in customer profile and its points balances in a Realm database for
 * the UserSession contract. Each write method opens a Realm for the call, changes the first
 * CustomerProfile inside one transaction and then closes the Realm. The two Flowable methods each
 * start their own HandlerThread so that Realm change listeners have a looper. They emit the
 * current state once, then emit again on each change until disposal closes the Realm and stops the
 * thread.
 */
package app.balance

import android.os.HandlerThread
import app.cache.helper.UserSync
import app.catalog.Category2
import app.realm.model.CustomerDocument
import app.realm.model.CustomerProfile
import app.realm.model.UserPoints
import app.util.Maybe
import catalog.service.UserSession
import com.minotra.core.company.Company
import com.minotra.sdk.contracts.model.User
import com.minotra.sdk.contracts.model.UserBalance
import com.minotra.sdk.contracts.model.UserDocument
import com.minotra.sdk.contracts.model.UserDocumentTypeEnum
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmResults
import timber.log.Timber

internal class RealmUserRepository(
    private val realmConfiguration: RealmConfiguration,
    private val realmUserHelper: UserSync
) : UserSession {

    /**
     * Writes the same number to both the telephone and the validation telephone of the first
     * stored profile. When no profile is stored, only an error is logged and nothing is written.
     */
    override fun setTelephone(telephone: String?) {
        Realm.getInstance(realmConfiguration).use {
            realm ->
            realm.executeTransaction {
                val user: CustomerProfile? = it.where(CustomerProfile::class.java).findFirst()
                if (user != null) {
                    user.setTelephone(telephone)
                    user.setValidationTelephone(telephone)
                } else {
                    Timber.e("User is null")
                }
            }
        }
    }

    /**
     * Reports whether any profile is stored: true when at least one CustomerProfile row exists,
     * emitted again whenever that result set changes. The thread starts when this method is
     * called, not on subscribe, and only the disposable set below stops it.
     */
    override fun isAuthorized(): Flowable<Boolean> {
            val thread = HandlerThread("LOOPER_SCHEDULER")
            thread.start()
            val looperScheduler = AndroidSchedulers.from(thread.looper)
            return Flowable.create<Boolean>(FlowableOnSubscribe { emitter ->
                val realm = Realm.getInstance(realmConfiguration)
                val results = realm.where(CustomerProfile::class.java).findAll()
                val callback = { element: RealmResults<CustomerProfile> ->
                    if (element.isLoaded) {
                        if (!emitter.isCancelled) {
                            emitter.onNext(!element.isEmpty())
                        }
                    }
                }
                // Teardown runs on the looper thread through unsubscribeOn, which is the thread
                // that owns the Realm and its listener. The listener is removed only while the
                // results are still valid, and before the Realm is closed.
                emitter.setDisposable(Disposables.fromAction {
                    if (results.isValid) {
                        results.removeChangeListener(callback)
                    }
                    realm.close()
                    looperScheduler.shutdown()
                    thread.quitSafely()
                })
                // The current state is emitted before the listener is attached, so a subscriber
                // gets a value even if nothing ever changes.
                emitter.onNext(!results.isEmpty())
                results.addChangeListener(callback)
            }, BackpressureStrategy.LATEST)
                .subscribeOn(looperScheduler)
                .unsubscribeOn(looperScheduler)
        }

    /**
     * Copies the first profile out of Realm so the returned object stays usable after use closes
     * the Realm. Returns null when no profile exists.
     */
    override val user: User?
        get() = Realm.getInstance(realmConfiguration).use {
            it.where(CustomerProfile::class.java).findFirst()?.let {
                user ->
                it.copyFromRealm(user)
            }
        }
    /**
     * What the write does, including with a null value, is decided by UserSync.upsertUser; this
     * method only supplies the Realm and the transaction.
     */
    override fun setUser(value: User?) {
            Realm.getInstance(realmConfiguration).use {
                realm ->
                realm.executeTransaction {
                    realmUserHelper.upsertUser(it, value)
                }
            }
        }

    /**
     * Removes documents, points and profiles in one transaction, so either all three tables are
     * emptied or none is.
     */
    override fun clear() {
        Realm.getInstance(realmConfiguration).use {
            realm ->
            realm.executeTransaction {
                it.delete(CustomerDocument::class.java)
                it.delete(UserPoints::class.java)
                it.delete(CustomerProfile::class.java)
            }
        }
    }

    override fun setLanguage(value: String?) {
        Realm.getInstance(realmConfiguration).use {
            realm ->
            realm.executeTransaction {
                val user: CustomerProfile? = it.where(CustomerProfile::class.java).findFirst()
                if (user != null) {
                    user.setAcceptedTermsDatetime(value)
                } else {
                    Timber.e("User is null")
                }
            }
        }
    }

    /**
     * Reads the balance synchronously: blockingFirst takes the first emission, which comes from
     * the current query result right after subscribe, and then disposes, which shuts down the
     * thread for that call. A null company, an empty first emission or a null balancePoints each
     * give 0.
     */
    override fun companyCount(company: Company?): Int {
        return if (company != null) fetchBalance(company.configuration).blockingFirst().let {
            return@let if (!it.isEmpty()) {
                it.getValueOrThrow().balancePoints() ?: 0
            } else {
                0
            }
        } else {
            0
        }
    }

    /**
     * Searches the documents of a freshly copied user and returns the first one whose type
     * matches, or null when there is no user or no match.
     */
    override fun findDocument(documentType: UserDocumentTypeEnum): UserDocument? = user?.userDocuments()?.firstOrNull { documentType == it.documentType() }

    /**
     * A null category maps to brand id -1.
     */
    override fun fetchBalance(category: Category2?): Flowable<Maybe<UserBalance>> = fetchBalanceById(category?.id ?: -1)

    /**
     * Streams the points row for the stored user and the given brand, wrapped in a Maybe. When no
     * profile is stored, user id -1 is queried. Each emitted row is a copy made by copyFromRealm,
     * so subscribers can keep it after the Realm closes. Threading and teardown follow the same
     * pattern as isAuthorized.
     */
    override fun fetchBalanceById(brandId: Int): Flowable<Maybe<UserBalance>> {
        val thread = HandlerThread("LOOPER_SCHEDULER")
        thread.start()
        val looperScheduler = AndroidSchedulers.from(thread.looper)
        return Flowable.create<Maybe<UserBalance>>(FlowableOnSubscribe { emitter ->
            val realm = Realm.getInstance(realmConfiguration)
            val realmUser = findUser(realm)
            val results = realm.where(UserPoints::class.java)
                .equalTo("user.userId", realmUser?.numericalId() ?: -1)
                .equalTo("brand.realmId", brandId)
                .findAll()
            val callback = { element: RealmResults<UserPoints> ->
                if (element.isLoaded) {
                    // Only the first matching row is used; first(null) returns null instead of
                    // throwing when the set is empty.
                    if (!emitter.isCancelled) emitter.onNext(element.first(null)?.let {
                        Maybe(realm.copyFromRealm(it))
                    } ?: Maybe(null))
                }
            }
            emitter.setDisposable(Disposables.fromAction {
                if (results.isValid) {
                    results.removeChangeListener(callback)
                }
                realm.close()
                looperScheduler.shutdown()
                thread.quitSafely()
            })

            emitter.onNext(results.first(null)?.let { Maybe(realm.copyFromRealm(it)) } ?: Maybe(null))
            results.addChangeListener(callback)
        }, BackpressureStrategy.LATEST)
            .subscribeOn(looperScheduler)
            .unsubscribeOn(looperScheduler)
    }

    private fun findUser(realm: Realm) = realm.where(CustomerProfile::class.java).findFirst()
}
