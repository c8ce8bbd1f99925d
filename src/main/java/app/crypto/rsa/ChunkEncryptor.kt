/*
 * Contract for encrypting a message with an RSA public key, supplied either as modulus and
 * exponent or as one encoded key.
 */
package app.crypto.rsa

import java.io.IOException

interface ChunkEncryptor {
    @Throws(IOException::class)
    fun encryptWithKeyParts(modulus: String?, exponent: String?, message: String?): String?

    @Throws(IOException::class)
    fun encryptWithKey(key: String, message: String?): String?
}
