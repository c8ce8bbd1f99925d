/*
 * Prepares the request side of a payment call and the input for its response. Card values go
 * through SecurityService and then fill [[...]] placeholders in the payload to form the body.
 * Header placeholders are filled afterwards: first the date, then a digest of that body, then a
 * signature from SignatureGenerator. The body must therefore exist before headers are resolved.
 * For responses, the stored CVV is read back and paired with the card number.
 */
package app.merchant

import app.datetime.DateFormatter
import app.security.LocationProduct as Cryptography
import app.security.SecurityCategory
import app.security.SecurityService
import com.minotra.communication.retrofit.paymet.RetrofitPaymentResponseInput
import com.minotra.core.payment.Payment
import com.minotra.core.payment.PaymentCall
import com.minotra.sdk.contracts.payment.HttpMethod
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import payment.header.PaymentCallHeader
import timber.log.Timber
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

class PaymentRequestFactory(
    private val securityService: SecurityService,
    private val cryptography: Cryptography,
    private val dateFormatter: DateFormatter,
    private val signatureGenerator: SignatureGenerator,
) {
    /**
     * True when the call lists cardNumber among its required fields or its payload carries a
     * [[cardNumber]] placeholder; a null call, or a call with neither, gives false.
     */
    fun requiresCardNumber(paymentCall: PaymentCall?): Boolean {
        val requiredFields = paymentCall?.requiredFields()

        return when {
            paymentCall != null && requiredFields != null && requiredFields.contains("cardNumber") -> true
            paymentCall != null && paymentCall.payload()?.contains("[[cardNumber]]") == true -> true
            else -> false
        }
    }

    fun buildBody(
        payload: String?,
        headerList: List<PaymentCallHeader>,
        cardNumber: String?,
        cvv: String?,
        printedName: String?,
        merchantKey: String?,
        merchantSecretKey: String?,
        pciGatewayKey: String?,
    ): RequestBody? {
        var parsedPayload = payload
        var parsedCardNumber = cardNumber
        var parsedCvv = cvv
        var parsedPrintedName: String? = printedName
        // The merchant key pair takes precedence. When both of its keys are non-empty, each card
        // value goes through sign. Otherwise a non-empty gateway key is stored and each value goes
        // through retrieve. With neither, the values are inserted as given.
        if (!merchantKey.isNullOrEmpty() && !merchantSecretKey.isNullOrEmpty()) {
            parsedCardNumber = securityService.sign(merchantKey, merchantSecretKey, cardNumber)
            parsedCvv = securityService.sign(merchantKey, merchantSecretKey, cvv)
            parsedPrintedName = securityService.sign(merchantKey, merchantSecretKey, printedName)
        } else if (!pciGatewayKey.isNullOrEmpty()) {
            // The same slot, -1, is given to store and to each retrieve below.
            securityService.store(SecurityCategory.GATEWAY, -1, pciGatewayKey)
            parsedCardNumber = securityService.retrieve(SecurityCategory.GATEWAY, -1, cardNumber)
            parsedCvv = securityService.retrieve(SecurityCategory.GATEWAY, -1, cvv)
            parsedPrintedName = securityService.retrieve(SecurityCategory.GATEWAY, -1, printedName)
        }
        // A null payload becomes empty, and any null card value inserts an empty string, e.g.
        // {"c":"[[cvv]]"} with a null cvv yields {"c":""}; every literal occurrence of each
        // placeholder is replaced.
        parsedPayload =
            (parsedPayload ?: "")
                .replace("[[" + "cvv" + "]]", parsedCvv ?: "")
                .replace("[[" + "cardNumber" + "]]", parsedCardNumber ?: "")
                .replace("[[" + "printedName" + "]]", parsedPrintedName ?: "")

        // A body is made only when some header is named content-type in any case. The first such
        // header supplies the media type, which is null if its value cannot be parsed. Without
        // one, the method returns null even when a payload exists.
        for (header in headerList) {
            if (header.key.lowercase() == "content-type") {
                return parsedPayload.toRequestBody(header.value.toMediaTypeOrNull())
            }
        }
        return null
    }

    /**
     * Keeps only the cvv and cardNumber entries among the required fields that have a value, e.g.
     * [cvv, zip] with cvv 123 gives {cvv=123}; a null list yields an empty map and a repeated
     * field collapses to one entry.
     */
    fun buildCardFieldMap(
        requiredFields: List<String>?,
        cardNumber: String?,
        cvv: String?,
    ): Map<String, String> =
        requiredFields
            ?.mapNotNull { field ->
                when {
                    field == "cvv" && cvv != null -> field to cvv
                    field == "cardNumber" && cardNumber != null -> field to cardNumber
                    else -> null
                }
            }?.toMap()
            .orEmpty()

    /**
     * The passes run in a fixed order because signing sees headersWithDigest, whose [[date]] and
     * [[digest]] are already filled. Each pass builds new header objects. Key and algorithm
     * exceptions from the signature step reach the caller.
     */
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun resolveHeaderPlaceholders(
        httpMethod: HttpMethod,
        url: String,
        headers: List<PaymentCallHeader>,
        body: RequestBody?,
        merchantObject: String?,
    ): List<PaymentCallHeader> {
        // Replace Date
        val headersWithDate =
            headers.map { header ->
                val value =
                    if (header.value.contains("[[date]]")) {
                        header.value.replace(
                            "[[date]]",
                            dateFormatter.formatHttp(dateFormatter.utcNow()),
                        )
                    } else {
                        header.value
                    }
                PaymentCallHeader(header.key, value)
            }

        // Replace Digest
        val headersWithDigest =
            headersWithDate.map { header ->
                val value =
                    if (header.value.contains("[[digest]]")) {
                        // The digest is cryptography.sha256 of the body read as UTF-8 text,
                        // prefixed with SHA-256=; with no body an error is logged and the
                        // placeholder stays as written.
                        if (body != null) {
                            val bodyJson = body.toUtf8String()
                            header.value.replace(
                                "[[digest]]",
                                "SHA-256=${cryptography.sha256(bodyJson)}",
                            )
                        } else {
                            Timber.e("request body is null")
                            header.value
                        }
                    } else {
                        header.value
                    }
                PaymentCallHeader(header.key, value)
            }

        // Replace Signature
        val finalHeaders =
            headersWithDigest.map { header ->
                val value =
                    if (header.value.contains("[[signature]]")) {
                        // A signature is generated anew for each header holding the placeholder,
                        // always over the whole digest-pass list.
                        when (
                            val signatureResult =
                                signatureGenerator.generateSignature(
                                    httpMethod = httpMethod,
                                    url = url,
                                    headers = headersWithDigest,
                                    merchantObject = merchantObject,
                                )
                        ) {
                            is SignatureResult.Success ->
                                header.value.replace("[[signature]]", signatureResult.signature)
                            is SignatureResult.Error -> {
                                // The error value is the raw merchant object, which holds the secret key
                                Timber.e("error when getting signature")
                                // On failure the header keeps its literal [[signature]] text.
                                header.value
                            }
                        }
                    } else {
                        header.value
                    }
                PaymentCallHeader(header.key, value)
            }

        return finalHeaders
    }

    /**
     * Reads the CVV back from the USER category under cvvKeyId, while the card number is used as
     * given; a null payment yields a null step and an empty card field map.
     */
    fun createResponseInput(
        payment: Payment?,
        status: Int,
        responseBody: String?,
        headers: Map<String, String>,
        cvv: String?,
        cvvKeyId: Int,
        cardNumber: String?,
    ): RetrofitPaymentResponseInput {
        val requiredFields = payment?.paymentCall()?.requiredFields()

        val decryptedCvv = securityService.retrieve(SecurityCategory.USER, cvvKeyId, cvv)

        val cardFieldMap = buildCardFieldMap(requiredFields, cardNumber, decryptedCvv)

        return RetrofitPaymentResponseInput(
            payment?.step(),
            status,
            responseBody,
            headers,
            cardFieldMap,
        )
    }
}
