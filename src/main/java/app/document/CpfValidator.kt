/*
 * Checks whether a string is a CPF. After non-digits are removed, the last two digits must equal
 * the check digits computed from the first nine by modulo-11 weighted sums.
 */
package app.document

import app.util.TextUtils2

class CpfValidator constructor(private val stringUtil: TextUtils2){

    // computes the two CPF check digits from the first nine digits
    fun computeCheckDigits(numberString: String): String {
        var sum1: Int = 0
        var sum2: Int = 0
        for (i in 0..8) {
            sum1 += numberString.substring(i, i + 1).toInt() * (10 - i)
            sum2 += numberString.substring(i, i + 1).toInt() * (11 - i)
        }
        // A remainder of 0 or 1 would give 10 or 11, which the rule maps to 0. For 111444777, sum1
        // is 162, 162 % 11 is 8, so the digit is 3.
        var digit1 = 11 - (sum1 % 11)
        if (digit1 > 9) {
            digit1 = 0
        }
        // The second sum also weights the first check digit by 2. For 111444777 this gives 198 + 6
        // = 204, 204 % 11 is 6, so the second digit is 5.
        sum2 += 2 * digit1
        var digit2 = 11 - (sum2 % 11)
        if (digit2 > 9) {
            digit2 = 0
        }
        return "" + digit1 + digit2
    }

    fun isValid(number: String?): Boolean{
        if(number==null){
            return false
        }
        try {
            var candidate = stringUtil.stripNonDigits(number)
            // Nine to eleven digits pass this test, but the rebuilt string is always eleven
            // characters long, so only an eleven-digit candidate can compare equal.
            if (candidate.matches("[\\d]{9,11}".toRegex())) {
                return candidate == candidate.substring(0, 9) + computeCheckDigits(candidate)
            }
            return false
        } catch (ignore: IllegalArgumentException) {
            return false
        }
    }
}
