/*
 * Turns a Base64 string holding JSON into a MerchantObject. It returns null rather than throwing
 * when the input is null, is not valid Base64, is not JSON, or lacks merchant_key or
 * merchant_secret_key.
 */
package app.merchant

import android.util.Base64
import org.json.JSONException
import org.json.JSONObject

class MerchantObjectParser {
    fun parse(merchantObject: String?): MerchantObject? =
        merchantObject?.let {
            try {
                val decodedData = Base64.decode(it, Base64.NO_WRAP)
                val jsonString = String(decodedData)
                val jsonObject = JSONObject(jsonString)
                MerchantObject(
                    merchantKey = jsonObject.getString("merchant_key"),
                    merchantSecretKey = jsonObject.getString("merchant_secret_key"),
                )
            } catch (_: IllegalArgumentException) {
                null
            } catch (_: JSONException) {
                null
            }
        }
}
