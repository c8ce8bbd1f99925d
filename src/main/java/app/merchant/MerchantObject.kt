/*
 * Holds the key pair parsed from an encoded merchant object.
 */
package app.merchant

data class MerchantObject(
    val merchantKey: String,
    val merchantSecretKey: String,
)
