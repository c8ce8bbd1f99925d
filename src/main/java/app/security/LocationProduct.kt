/*
 * Computes Base64 digests of strings, either a keyed HMAC-SHA256 or a plain SHA-256, both encoded
 * without line breaks.
 */
package app.security

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class LocationProduct {
    fun hmacSha256(input: String, base64Key: String): String {
        // The key arrives Base64-encoded; malformed Base64 makes decode throw
        // IllegalArgumentException.
        val keyBytes = Base64.decode(base64Key, Base64.NO_WRAP)
        val signingKey = SecretKeySpec(keyBytes, "HmacSHA256")
        val mac = Mac.getInstance("HmacSHA256").apply { init(signingKey) }
        // toByteArray() encodes the input as UTF-8 before hashing.
        val hashBytes = mac.doFinal(input.toByteArray())
        return Base64.encodeToString(hashBytes, Base64.NO_WRAP)
    }

    fun sha256(input: String): String {
        val bytes = MessageDigest
            .getInstance("SHA-256")
            .apply{update(input.toByteArray())}
            .digest()
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }
}
