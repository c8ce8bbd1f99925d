/*
 * Produces the signature header value for a payment request. A fixed list of header names, with
 * digest only when the request carries one, selects and orders the headers plus a computed
 * (request-target) line into a newline-joined signing string. That string is passed to
 * cryptography.hmacSha256 with the merchant secret key, and the result is wrapped with the key id,
 * algorithm and signed header names. generateSignature parses the encoded merchant object first
 * and reports an Error when parsing fails.
 */
package app.merchant

import app.security.LocationProduct as Cryptography
import com.minotra.sdk.contracts.payment.HttpMethod
import payment.header.PaymentCallHeader
import java.net.URI
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

class SignatureGenerator(
    private val merchantObjectParser: MerchantObjectParser,
    private val cryptography: Cryptography,
) {
    /**
     * The headers attribute names every listed header, even one absent from the request, while the
     * signing string holds lines only for headers present; e.g. with no v-c-merchant-id header it
     * is still named in headers.
     */
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun sign(
        httpMethod: HttpMethod,
        url: String,
        headers: List<PaymentCallHeader>,
        merchantObject: MerchantObject,
    ): SignatureResult {
        val headersToUse = signedHeaderNames(headers)
        val signedHeaders = headersToUse.joinToString(separator = " ")
        val stringToSign =
            buildSigningString(
                httpMethod = httpMethod,
                url = url,
                headers = headers,
                headersToUse = headersToUse,
            )

        val signature = cryptography.hmacSha256(stringToSign, merchantObject.merchantSecretKey)
        val fixedSignature =
            "keyid=\"${merchantObject.merchantKey}\", algorithm=\"HmacSHA256\", headers=\"$signedHeaders\", signature=\"$signature\""

        return SignatureResult.Success(fixedSignature)
    }

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun generateSignature(
        httpMethod: HttpMethod,
        url: String,
        headers: List<PaymentCallHeader>,
        merchantObject: String?,
    ): SignatureResult =
        when (val parsedMerchantObject = merchantObjectParser.parse(merchantObject)) {
            // The Error carries the unparsed input, null included.
            null -> SignatureResult.Error(merchantObject)
            else ->
                sign(
                    httpMethod = httpMethod,
                    url = url,
                    headers = headers,
                    merchantObject = parsedMerchantObject,
                )
        }

    fun buildSigningString(
        httpMethod: HttpMethod,
        url: String,
        headers: List<PaymentCallHeader>,
        headersToUse: List<String>,
    ): String {
        // The (request-target) line is appended before filtering so it gets a line of its own.
        // Names match case-insensitively and sort by the fixed list, so a POST to path /pay with
        // query a=1 gives host, date, then "(request-target): post /pay?a=1". A repeated header
        // yields one line per copy, in input order.
        val requestTargetHeader = requestTargetHeader(httpMethod, url)
        val headersWithTarget = headers + requestTargetHeader

        return headersWithTarget
            .filter { header ->
                headersToUse.any { header.key.equals(it, ignoreCase = true) }
            }.sortedWith(HeaderOrderComparator(headersToUse))
            .joinToString(
                separator = "\n",
                transform = HeaderLineFormatter,
            )
    }

    fun signedHeaderNames(headers: List<PaymentCallHeader>): List<String> {
        // Digest is signed only if some header is named digest in any case.
        val shouldAddDigest = headers.any { it.key.equals("digest", ignoreCase = true) }
        return buildList {
            add("host")
            add("date")
            add("(request-target)")
            if (shouldAddDigest) add("digest")
            add("v-c-merchant-id")
        }
    }

    fun requestTargetHeader(
        httpMethod: HttpMethod,
        url: String,
    ): PaymentCallHeader {
        val method =
            when (httpMethod) {
                HttpMethod.Head -> "head"
                HttpMethod.Get -> "get"
                HttpMethod.Post -> "post"
                HttpMethod.Put -> "put"
                HttpMethod.Patch -> "patch"
                HttpMethod.Delete -> "delete"
            }
        // URI.create throws IllegalArgumentException for a malformed url; rawPath and rawQuery
        // keep percent-encoding, and a url with no path leaves only the method and a space.
        val uri = URI.create(url)
        val path = buildString {
            append(uri.rawPath)
            uri.rawQuery?.let {
                append("?")
                append(it)
            }
        }
        return PaymentCallHeader("(request-target)", "$method $path")
    }
}
