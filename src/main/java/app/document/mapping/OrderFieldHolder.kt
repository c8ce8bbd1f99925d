/*
 * A RecyclerView row that shows one order form field as a Material text input and writes every
 * edit back into the bound field data. bind sets the hint, the text and an optional length filter.
 * It then picks an input type and a text watcher from the question's type, attaches that watcher
 * and shows a required or invalid error. Plain and masked watchers both send edits through
 * applyChange, which clears the error and stores the new value. The watcher is kept in a field so
 * the next bind can detach it before the views are reused.
 */
package app.document.mapping

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.questionnaire.Question
import app.res.ids.LayoutIds
import app.res.ids.ViewIdResources
import app.ui.mask.MaskWatcher
import app.util.TextUtils2
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class OrderFieldHolder(
    private val stringUtil: TextUtils2,
    context: Context,
    parent: ViewGroup,
) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(context).inflate(LayoutIds.itemOrderFieldText, parent, false)
    ) {

    private val inputLayout: TextInputLayout = itemView.findViewById(ViewIdResources.textInputLayout)
    private val inputEditText: TextInputEditText = itemView.findViewById(ViewIdResources.textInputEditText)

    /**
     * The watcher attached by the latest bind. It is null only before the first bind and is kept
     * so a rebind can remove it.
     */
    private var textWatcher: TextWatcher? = null

    /**
     * Forwards the whole current text on every change; the before and after callbacks do nothing.
     */
    private fun createWatcher(orderFieldData: OrderTypeModel.Cell.OrderFieldData): TextWatcher =
        object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) = Unit

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) =
                applyChange(orderFieldData, s.toString())

            override fun afterTextChanged(s: Editable) = Unit

        }

    private fun applyChange(
        orderFieldData: OrderTypeModel.Cell.OrderFieldData,
        s: String,
    ) {
        // Any edit hides the error that bind showed, until the next bind decides again.
        inputLayout.isErrorEnabled = false
        orderFieldData.value = s
    }

    fun bind(orderFieldData: OrderTypeModel.Cell.OrderFieldData) {
        val question = orderFieldData.orderField.question

        inputLayout.hint = orderFieldData.orderField.title

        // Detach the watcher from the previous bind, or this text and later edits would also be
        // written into the previously bound item.
        textWatcher?.let {
            inputEditText.removeTextChangedListener(it)
            textWatcher = null
        }
        // Filters are cleared before setText so a length filter left from the previous bind cannot
        // cut this field's stored value.
        inputEditText.filters = arrayOf<InputFilter>()
        // The text is set before the new watcher is added at the end of bind, so restoring the
        // stored value does not call applyChange or clear the error.
        inputEditText.setText(orderFieldData.value)
        // Posted so the cursor moves to the end after the view has taken in the new text.
        inputEditText.post {
            inputEditText.text?.let { inputEditText.setSelection(it.length) }
        }

        // Only a positive value adds a LengthFilter, which caps input at that many characters; for
        // example, 11 allows at most 11 characters. Null or zero leaves no filter.
        question?.minLength?.let {
            if (it > 0) {
                inputEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(it))
            }
        }
        // A null question or an unknown type falls into else, which behaves like TEXT:
        // single-class text with unlimited lines.
        when (orderFieldData.orderField.question?.type) {
            Question.QuestionType.CPF -> {
                inputEditText.inputType = InputType.TYPE_CLASS_NUMBER
                inputEditText.maxLines = 1
                textWatcher = MaskWatcher(stringUtil, inputEditText, MaskWatcher.MaskType.CPF) {
                    applyChange(orderFieldData, it)
                }
            }
            Question.QuestionType.TELEPHONE -> {
                inputEditText.inputType = InputType.TYPE_CLASS_NUMBER
                inputEditText.maxLines = 1
                textWatcher = MaskWatcher(stringUtil, inputEditText, MaskWatcher.MaskType.TELEPHONE) {
                    applyChange(orderFieldData, it)
                }
            }
            Question.QuestionType.NUMERIC -> {
                inputEditText.inputType = InputType.TYPE_CLASS_NUMBER
                inputEditText.maxLines = 1
                textWatcher = createWatcher(orderFieldData)
            }
            Question.QuestionType.TEXT -> {
                inputEditText.inputType = InputType.TYPE_CLASS_TEXT
                inputEditText.maxLines = Integer.MAX_VALUE
                textWatcher = createWatcher(orderFieldData)
            }
            else -> {
                inputEditText.inputType = InputType.TYPE_CLASS_TEXT
                inputEditText.maxLines = Integer.MAX_VALUE
                textWatcher = createWatcher(orderFieldData)
            }
        }
        inputEditText.addTextChangedListener(textWatcher)
        // The required error takes priority over the invalid error; the messages come from the
        // question's defaultValue and placeholder.
        if (orderFieldData.showRequiredError) {
            inputLayout.error = question?.defaultValue
        } else if (orderFieldData.showInvalidError) {
            inputLayout.error = question?.placeholder
        } else {
            inputLayout.error = null
        }
    }
}
