/*
 * Turns a float into text with a fixed number of decimal digits, joined by the default locale's
 * decimal separator; the whole part and the fraction are built separately and padded.
 */
package app.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import kotlin.math.abs
import kotlin.math.pow

class DecimalFormatter {
    fun formatDecimal(digits: Float, numberOfDecimals: Int): String {
        val divisor = 10.0.pow(numberOfDecimals.toDouble()).toInt().toFloat()
        // Example: 3.14159 with 2 decimals gives divisor 100 and fraction 314.159 % 100 = 14.159,
        // so the text is 3,14 or 3.14.
        val fraction = (abs(digits * divisor) % divisor)
        return digits.toInt().toString() + getDecimalSeparator() +
            fraction.toInt().toString().padStart(numberOfDecimals, '0')
    }

    fun getDecimalSeparator(): Char {
        val format = NumberFormat.getInstance()
        return if (format is DecimalFormat) {
            // Falls back to a comma when there are no symbols or the format is not a
            // DecimalFormat.
            format.decimalFormatSymbols?.decimalSeparator ?: ','
        } else {
            ','
        }
    }
}
