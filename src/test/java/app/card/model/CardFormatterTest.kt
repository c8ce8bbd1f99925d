/*
 * Checks three CardFormatter rules against a StringResolver whose answers echo their arguments, so
 * each expected string shows how the formatter fills its text. The Luhn check applies only to
 * brands it recognises, the security-code length follows the brand, and masking keeps the first
 * and last four digits.
 */
package app.card.model

import app.datetime.DateFormatter
import app.util.StringResolver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CardFormatterTest {

    /**
     * Plural text is the bare quantity, one-argument text is the argument itself, two-argument
     * text joins both around the mask, and plain resources are the mask.
     */
    private val strings = object : StringResolver {
        override fun getPluralString(resId: Int, quantity: Int, arg: Int) = "$quantity"
        override fun getStringWithArg(resId: Int, arg: String) = arg
        override fun getStringWithTwoArgs(resId: Int, arg1: String, arg2: String) = "$arg1 •••• $arg2"
        override fun getString(resId: Int) = "••••"
    }

    private val formatter = CardFormatter(strings, DateFormatter())

    @Test
    fun knownBrandsMustPassTheLuhnCheck() {
        assertTrue(formatter.isValidNumber(4111111111111111L, "visa"))
        // The false result shows "VISA" is recognised despite its case, since an unrecognised
        // brand would pass like jcb below.
        assertFalse(formatter.isValidNumber(4111111111111112L, "VISA"))
        assertTrue(formatter.isValidNumber(5555555555554444L, "mastercard"))
        // Brands the check does not know are let through.
        assertTrue(formatter.isValidNumber(4111111111111112L, "jcb"))
    }

    @Test
    fun securityCodeLengthFollowsTheBrand() {
        assertEquals(4, formatter.getCvvLength("amex"))
        assertEquals(3, formatter.getCvvLength("visa"))
        // A null brand gives 4 here but 3 from getCvvLengthForBrand, so the two methods disagree
        // on null.
        assertEquals(4, formatter.getCvvLength(null))
        assertEquals(3, formatter.getCvvLengthForBrand(null))
    }

    @Test
    fun maskedNumberShowsFirstAndLastFour() {
        assertEquals("4111 •••• 1111", formatter.formatMaskedNumber("4111xxxxxxxx1111", true))
        assertEquals("•••• •••• 1111", formatter.formatMaskedNumber("4111xxxxxxxx1111", false))
        assertEquals("•••• •••• ••••", formatter.formatMaskedNumber(null, true))
    }
}
