/*
 * Checks that the CPF mask formats text as it is typed, that CpfValidator rejects a wrong, short
 * or missing number, and how the telephone mask treats too few and too many digits.
 */
package app.document

import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import app.ui.mask.MaskWatcher
import app.util.TextUtils2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CpfInputTest {

    private val stringUtil = TextUtils2()

    @Test
    fun typedCpfIsMaskedAndValidated() {
        val editText = EditText(RuntimeEnvironment.getApplication())
        var seen: String? = null
        editText.addTextChangedListener(MaskWatcher(stringUtil, editText, MaskWatcher.MaskType.CPF) { seen = it })

        // setText fires the watcher, which rewrites the field and passes the masked text to the
        // callback.
        editText.setText("52998224725")

        assertEquals("529.982.247-25", editText.text.toString())
        assertEquals("529.982.247-25", seen)
        assertTrue(CpfValidator(stringUtil).isValid(seen))
    }

    @Test
    fun cpfWithWrongCheckDigitsOrLengthIsRejected() {
        val validator = CpfValidator(stringUtil)
        // Only the last check digit differs from the valid number, 6 instead of 5.
        assertFalse(validator.isValid("529.982.247-26"))
        assertFalse(validator.isValid("529982247"))
        assertFalse(validator.isValid(null))
    }

    @Test
    fun maskStopsWhenDigitsRunOut() {
        val watcher = MaskWatcher(stringUtil, EditText(RuntimeEnvironment.getApplication()), MaskWatcher.MaskType.TELEPHONE)
        assertEquals("(12", watcher.applyMask("12"))
        // Digits beyond the eleven the mask holds, here the trailing 999, are dropped.
        assertEquals("(11) 98765-4321", watcher.applyMask("11987654321999"))
    }
}
