/*
 * Builds the merchant signing objects with plain constructor calls, so each call returns a new
 * instance. The parameters fix the build order: a parser feeds the signature generator, and the
 * request factory then needs that generator along with the security service, date formatter and
 * cryptography.
 */
package app.merchant

import app.datetime.DateFormatter
import app.security.LocationProduct as Cryptography
import app.security.SecurityService

class ServiceFactory {
    fun createMerchantObjectParser() = MerchantObjectParser()

    fun createSignatureGenerator(
        merchantObjectParser: MerchantObjectParser,
        cryptography: Cryptography,
    ) = SignatureGenerator(
        merchantObjectParser = merchantObjectParser,
        cryptography = cryptography,
    )

    fun createRequestFactory(
        securityService: SecurityService,
        cryptography: Cryptography,
        dateFormatter: DateFormatter,
        signatureGenerator: SignatureGenerator,
    ) = PaymentRequestFactory(
        securityService = securityService,
        cryptography = cryptography,
        dateFormatter = dateFormatter,
        signatureGenerator = signatureGenerator,
    )
}
