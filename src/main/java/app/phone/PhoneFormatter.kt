/*
 * Strips a phone value to digits and groups them as area code and number. 11 digits give "(11)
 * 98765-4321", and any other count uses a 2-4-4 split, so "1134567890" becomes "(11) 3456-7890".
 * Fewer than ten digits match nothing and come back as plain digits.
 */
package app.phone

import app.util.TextUtils2

class PhoneFormatter(
    private val stringUtil: TextUtils2
) {
    fun format(value: String?): String? {
        if (value.isNullOrEmpty()) {
            return null
        }
        val phoneDigits = stringUtil.stripNonDigits(value)

        // The pattern is picked by the count of digits.
        return when (phoneDigits.length) {
            11 -> Regex("([0-9]{2})([0-9]{5})([0-9]{4})")
                .replace(phoneDigits, "($1) $2-$3")

            else -> Regex("([0-9]{2})([0-9]{4})([0-9]{4})")
                .replace(phoneDigits, "($1) $2-$3")
        }
    }
}
