/*
 * Holds one header for a payment call as a non-null key and value string.
 */
package payment.header

data class PaymentCallHeader(
    val key: String,
    val value: String
)
