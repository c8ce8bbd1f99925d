/*
 * Contract for storing per-brand keys, signing paths with stored or supplied keys, checking
 * whether a key is present and clearing keys.
 */
package app.security

interface SecurityService {
    fun store (category: SecurityCategory, brandId: Int, key: String?)
    fun sign(key: String?, path: String?, accessKey: String?): String?
    fun retrieve(category: SecurityCategory, brandId: Int, path: String?): String?
    fun clear()
    fun contains(category: SecurityCategory, brandId: Int): Boolean
}
