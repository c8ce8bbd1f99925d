/*
 * The outcome of signing: either the header value or the failed input.
 */
package app.merchant

sealed class SignatureResult {
    data class Success(
        val signature: String,
    ) : SignatureResult()

    data class Error(
        val signature: String?,
    ) : SignatureResult()
}
