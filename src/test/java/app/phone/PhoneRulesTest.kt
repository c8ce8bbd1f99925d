/*
 * Checks phone formatting and validation on digit strings: eleven digits get the mobile pattern
 * and ten digits the landline one, while the validator accepts only the eleven-digit form.
 */
package app.phone

import app.util.TextUtils2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PhoneRulesTest {

    private val stringUtil = TextUtils2()

    @Test
    fun mobileAndLandlineNumbersAreFormattedByLength() {
        val formatter = PhoneFormatter(stringUtil)

        assertEquals("(11) 98765-4321", formatter.format("11987654321"))
        assertEquals("(11) 3456-7890", formatter.format("1134567890"))
        // An empty input has no format and yields null.
        assertNull(formatter.format(""))
    }

    @Test
    fun onlyElevenDigitNumbersAreValid() {
        val validator = PhoneValidator(stringUtil)

        assertTrue(validator.isValid("(11) 98765-4321"))
        assertFalse(validator.isValid("(11) 3456-7890"))
        assertFalse(validator.isValid(null))
    }
}
