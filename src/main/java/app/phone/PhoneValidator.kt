/*
 * Accepts a value only when stripping non-digits leaves exactly 11 digits. "(11) 98765-4321"
 * passes; null or a 10-digit number fails.
 */
package app.phone

import app.util.TextUtils2

class PhoneValidator(
    private val stringUtil: TextUtils2
) {
    fun isValid(obj: String?): Boolean {
        if (obj == null) return false
        return try {
            stringUtil.stripNonDigits(obj).matches("[\\d]{11}".toRegex())
        } catch (ignored: IllegalArgumentException) {
            false
        }
    }
}
