/*
 * Encrypts text with RSA-OAEP by cutting it into pieces of up to 64 characters, encrypting each
 * piece separately and joining the cipher blocks into one Base64 string. Both public methods share
 * the same loop and differ only in where the key comes from: Base64 modulus and exponent, or a
 * Base64 X.509 key. The key is rebuilt for every chunk. A key that fails to build is passed on to
 * encryptChunk as null.
 */
package app.crypto.rsa

import android.text.TextUtils
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.math.BigInteger
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.MGF1ParameterSpec
import java.security.spec.RSAPublicKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import kotlin.math.ceil

class RsaChunkEncryptor : ChunkEncryptor {

    // Encrypts the message in chunks of at most 64 characters and joins the cipher blocks.
    @Throws(IOException::class)
    override fun encryptWithKeyParts(
        modulus: String?,
        exponent: String?,
        message: String?
    ): String? {
        message ?: return null
        val array = ByteArrayOutputStream()
        // The loop runs ceil(length / 64) times. A 130-character message gives the chunks [0,64),
        // [64,128) and [128,130). An empty message runs zero times and encodes zero bytes.
        for (i in 0..ceil(message.length.toDouble() / 64).toInt() - 1) {
            val to = minOf((i + 1) * 64, message.length)
            val substring = message.substring(i * 64, to)
            array.write(this.encryptChunkWithKeyParts(modulus, exponent, substring))
        }
        // Each RSA block is as long as the modulus, so with a 2048-bit key three chunks give 768
        // bytes before Base64.
        return Base64.encodeToString(array.toByteArray(), Base64.NO_WRAP)
    }

    @Throws(IOException::class)
    override fun encryptWithKey(key: String, message: String?): String? {
        message ?: return null
        val array = ByteArrayOutputStream()
        // Same chunking as encryptWithKeyParts; only the key source differs.
        for (i in 0..ceil(message.length.toDouble() / 64).toInt() - 1) {
            val to = minOf((i + 1) * 64, message.length)
            val substring = message.substring(i * 64, to)
            array.write(this.encryptChunkWithKeyString(key, substring))
        }
        return Base64.encodeToString(array.toByteArray(), Base64.NO_WRAP)
    }

    private fun encryptChunk(chunk: String, publicKey: PublicKey?): ByteArray {
        try {
            // A new Cipher is created for each chunk. The explicit spec fixes SHA-1 for both the
            // OAEP digest and MGF1 and uses an empty label.
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(
                Cipher.ENCRYPT_MODE, publicKey,
                OAEPParameterSpec(
                    "SHA-1", "MGF1",
                    MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT
                )
            )
            // toByteArray encodes as UTF-8, so a 64-character chunk holding non-ASCII characters
            // is longer than 64 bytes.
            return cipher.doFinal(chunk.toByteArray())
        } catch (e: Exception) {
            // Every exception from getInstance, init or doFinal is replaced by this
            // IllegalStateException, and the original cause is not attached.
            throw IllegalStateException("Something gone wrong when trying to encrypt")
        }
    }

    private fun encryptChunkWithKeyString(key: String, chunk: String): ByteArray {
        // Chunks from the loops above always fall in 1..64 characters; this guard rejects anything
        // else.
        if (TextUtils.isEmpty(chunk) || chunk.length > 64) {
            throw IllegalArgumentException("Each chunk should have at least one character and maximum of 64 characters.")
        }
        val publicKey = parsePublicKey(key)
        return encryptChunk(chunk, publicKey)
    }

    private fun encryptChunkWithKeyParts(
        modulus: String?,
        exponent: String?,
        chunk: String
    ): ByteArray {
        if (TextUtils.isEmpty(chunk) || chunk.length > 64) {
            throw IllegalArgumentException("Each chunk should have at least one character and maximum of 64 characters.")
        }
        val publicKey = buildPublicKey(modulus, exponent)
        return encryptChunk(chunk, publicKey)
    }

    private fun parsePublicKey(key: String): PublicKey? {
        var publicKey: PublicKey? = null
        try {
            val keyFactory = KeyFactory.getInstance("RSA")
            // A Base64 decoding error is an IllegalArgumentException, which is not caught here and
            // reaches the caller. Only key spec and algorithm errors produce null.
            val cleanKey = Base64.decode(key.toByteArray(), Base64.NO_WRAP)
            publicKey = keyFactory.generatePublic(X509EncodedKeySpec(cleanKey))
        } catch (e: InvalidKeySpecException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return publicKey
    }

    private fun buildPublicKey(modulus: String?, exponent: String?): PublicKey? {
        var publicKey: PublicKey? = null
        try {
            val decodedModulus = Base64.decode(modulus, Base64.DEFAULT)
            val decodedExponent = Base64.decode(exponent, Base64.DEFAULT)
            // Signum 1 reads the bytes as an unsigned magnitude, so a leading byte 0x80 gives 128
            // rather than a negative number.
            val modulusInt = BigInteger(1, decodedModulus)
            val exponentInt = BigInteger(1, decodedExponent)
            publicKey = KeyFactory.getInstance("RSA")
                .generatePublic(RSAPublicKeySpec(modulusInt, exponentInt))
        } catch (e: InvalidKeySpecException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return publicKey
    }

    companion object {
        private const val TRANSFORMATION = "RSA/ECB/OAEPWithSHA-1AndMGF1Padding"
    }
}
