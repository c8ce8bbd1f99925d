package app.balance

import io.realm.RealmChangeListener

/**
 * @CallbackChangeListener used by [RealmProductRepository] to listen for products change
 * against the local realm database, and notify into this repository.
 */
class CallbackChangeListener<T>(private val callback:(T) -> Unit) :RealmChangeListener<T> {

    /**
     * Passes every change straight to the callback, with no filtering.
     */
    override fun onChange(t: T) {
        callback(t)
    }
}
