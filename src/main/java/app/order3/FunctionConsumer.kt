/*
 * Adapts a Kotlin lambda to Realm's change listener, passing each changed value, which may be
 * null, straight to it.
 */
package app.order3

import io.realm.RealmChangeListener

class FunctionConsumer<T>(private val function: (T?) -> Unit) : RealmChangeListener<T> {
    override fun onChange(value: T?) {
        function(value)
    }
}
