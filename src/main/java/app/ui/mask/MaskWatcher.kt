/*
 * Masks an EditText by pouring its digits into a fixed pattern on every change. '#' marks a digit
 * slot, and any other character is copied as is. The mask stops at the first slot with no digit
 * left, and separators left dangling at the end are trimmed. The watcher detaches itself while
 * writing the text back, moves the cursor to the end and passes the masked text to the optional
 * listener.
 */
package app.ui.mask

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import app.util.TextUtils2

class MaskWatcher(private val stringUtil: TextUtils2,
                               private val editText: EditText,
                               private val type: MaskType,
                               private val listener: ((String) -> Unit)? = null) : TextWatcher {

    enum class MaskType(val pattern: String){
        CPF("###.###.###-##"),
        TELEPHONE("(##) #####-####"),
        CARD_NUMBER("####.####.####.####.###"),
        CARD_NUMBER_SPACES("#### #### #### #### ###")
    }


    fun applyMask(s: String): String {
        if (TextUtils.isEmpty(s)) return s
        val input = stringUtil.stripNonDigits(s)
        var index = 0
        val result = StringBuilder()
        // Digits beyond the last slot are ignored, so a CPF mask keeps at most eleven digits.
        for (m: Char in this.type.pattern.toCharArray()) {
            if (m != '#') {
                result.append(m)
                continue
            }
            try {
                // Reading past the last digit throws, which ends the walk at the first unfilled
                // slot.
                result.append(input[index])
            } catch (e: Exception) {
                break
            }
            index++
        }
        // Each of the two checks removes one trailing non-digit. For TELEPHONE, "11" first yields
        // "(11) ", then "(11)", then "(11".
        if(result.isNotEmpty()){
            if(!TextUtils.isDigitsOnly(result.substring(result.length - 1))){
                result.deleteCharAt(result.length -1)
            }
        }
        if(result.isNotEmpty()){
            if(!TextUtils.isDigitsOnly(result.substring(result.length - 1))){
                result.deleteCharAt(result.length -1)
            }
        }
        return result.toString()
    }

    override fun onTextChanged(string: CharSequence, start: Int, before: Int, count: Int) {
        this.editText.removeTextChangedListener(this)
        val newString = applyMask(string.toString())
        this.editText.setText(newString)
        this.editText.setSelection(this.editText.getText().length)
        // The listener receives the masked text, not the raw input.
        this.listener?.invoke(newString)
        this.editText.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable) {
    }
}
