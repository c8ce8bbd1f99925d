/*
 * Reconciles a new list against a persisted one with a sorted merge, leaving both lists unchanged
 * and reporting every outcome through the save and delete callbacks. The cross-type comparator
 * must order items the same way as both per-list comparators. If it does not, true matches are
 * missed, and one item can be saved as new while its counterpart is deleted.
 */
package app.database.migration

import java.util.Comparator

class ListSynchronizer<T, V>(private val newObjects: List<T>,
                             private val persistedObjects: List<V>,
                             private val saveAction: (T, V?) -> Unit,
                             private val deleteAction: (V) -> Unit,
                             private val comparator: (T, V) -> Int,
                             private val newObjectsComparator: Comparator<T>,
                             private val persistedObjectsComparator: Comparator<V>) {

    /**
     * Null marks exhaustion, and the loop below treats it as the end of that list.
     */
    private fun <Z> Iterator<Z>.nextOrNull(): Z? = if (hasNext()) next() else null

    // Walks both sorted lists in step: matches are saved together, unmatched new objects are saved alone
    // and unmatched persisted objects are deleted.
    fun sync() {
        val sortedNewObjects = newObjects.sortedWith(newObjectsComparator)
        val sortedPersistedObjects = persistedObjects.sortedWith(persistedObjectsComparator)

        val newIterator = sortedNewObjects.iterator()
        val persistedIterator = sortedPersistedObjects.iterator()

        var newObject = newIterator.nextOrNull()
        var persistedObject = persistedIterator.nextOrNull()

        while (true) {
            when {
                newObject != null && persistedObject != null -> {
                    // A negative result means no stored match can follow, so the new object is
                    // saved alone. A positive result means the persisted object has no counterpart
                    // and is deleted. For example, new [1,3] against persisted [2,3] gives
                    // save(1,null), delete(2), save(3,3). With duplicates, new [3,3] against
                    // persisted [3] pairs the first 3 and saves the second alone.
                    when (comparator(newObject, persistedObject)) {
                        0 -> {
                            saveAction(newObject, persistedObject)
                            newObject = newIterator.nextOrNull()
                            persistedObject = persistedIterator.nextOrNull()
                        }
                        in Int.MIN_VALUE..-1 -> {
                            saveAction(newObject, null)
                            newObject = newIterator.nextOrNull()
                        }
                        else -> {
                            deleteAction(persistedObject)
                            persistedObject = persistedIterator.nextOrNull()
                        }
                    }
                }
                // The persisted list is exhausted, so each remaining new object is an insert.
                newObject != null -> {
                    saveAction(newObject, null)
                    newObject = newIterator.nextOrNull()
                }
                // The new list is exhausted, so each remaining persisted object is deleted.
                persistedObject != null -> {
                    deleteAction(persistedObject)
                    persistedObject = persistedIterator.nextOrNull()
                }
                else -> break
            }
        }
    }
}
