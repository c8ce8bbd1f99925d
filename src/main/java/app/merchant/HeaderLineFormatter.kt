/*
 * Renders a header as one signing-string line, its name lowercased.
 */
package app.merchant

import payment.header.PaymentCallHeader

val HeaderLineFormatter: (PaymentCallHeader) -> CharSequence = { header ->
    "${header.key.lowercase()}: ${header.value}"
}
