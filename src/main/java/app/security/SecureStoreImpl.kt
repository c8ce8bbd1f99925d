/*
 * Implements SecurityService over PreferenceStore and an RSA chunk encryptor. store() saves a key
 * under its category and brand, and retrieve() loads that key and encrypts the path with it, while
 * sign() encrypts using key parts passed in directly. Both return their plain input when
 * encryption throws IOException, and retrieve() does the same when no key is stored.
 */
package app.security

import android.content.Context
import app.crypto.rsa.ChunkEncryptor
import app.crypto.rsa.RsaChunkEncryptor
import com.minotra.security.MissingKeyException
import java.io.IOException

class SecureStoreImpl(private val context: Context) : SecurityService {
    private val store = PreferenceStore()
    private val cipher: ChunkEncryptor = RsaChunkEncryptor()

    override fun store(category: SecurityCategory, brandId: Int, key: String?) {
        store.putValue(context, category, brandId, key)
    }

    /**
     * Method to sign with supplied shared secret
     */
    override fun sign(key: String?, path: String?, secret: String?): String? {
        return try {
            cipher.encryptWithKeyParts(key, path, secret)
        } catch (e: IOException) {
            secret
        }
    }

    /**
     * Method to retrieve a stored key and use this to sign
     */
    override fun retrieve(category: SecurityCategory, brandId: Int, path: String?): String? {
        return try {
            // Example: with no USER key stored for brand 7, loadValue throws MissingKeyException,
            // so the unencrypted path is returned.
            cipher.encryptWithKey(loadValue(category, brandId), path)
        } catch (e: IOException) {
            path
        } catch (e: MissingKeyException) {
            path
        }
    }

    override fun clear() = store.clearStore(context)


    override fun contains(category: SecurityCategory, brandId: Int): Boolean {
        return try {
            loadValue(category, brandId)
            true
        } catch (e: MissingKeyException) {
            false
        }
    }

    /**
     * A null or empty stored string counts as missing, so contains() returns false for it.
     */
    private fun loadValue(category: SecurityCategory, brandId: Int): String {
        return store.getValue(context, category, brandId)?.takeIf { it.isNotEmpty() }
            ?: throw MissingKeyException()
    }
}
