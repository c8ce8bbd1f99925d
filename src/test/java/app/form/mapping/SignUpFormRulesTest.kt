/*
 * Checks SignUpFormImpl's setters, which throw EmptyValueException for blank or missing input and
 * InvalidValueException for malformed input; a test that expects no exception passes only if no
 * setter throws.
 */
package app.form.mapping

import com.minotra.sdk.exception.EmptyValueException
import com.minotra.sdk.exception.InvalidValueException
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignUpFormRulesTest {

    private val form = SignUpFormImpl()

    @Test
    fun wellFormedFieldsAreAccepted() {
        form.setEmail("  Maria@Exemplo.com.br ")
        form.setPassword("123456")
        form.setName("Maria")
    }

    @Test(expected = EmptyValueException::class)
    fun blankEmailIsEmpty() {
        // Spaces alone count as empty, not as invalid.
        form.setEmail("   ")
    }

    @Test(expected = InvalidValueException::class)
    fun emailWithoutDomainIsInvalid() {
        form.setEmail("maria@")
    }

    @Test(expected = InvalidValueException::class)
    fun fiveCharacterPasswordIsTooShort() {
        // Five characters are rejected, while the six-character password above is accepted.
        form.setPassword("12345")
    }

    @Test(expected = EmptyValueException::class)
    fun missingNameIsEmpty() {
        form.setName(null)
    }
}
