/*
 * Binds an editable CPF or telephone field, choosing its hint and input mask from the field type
 * and reporting edits to the caller through the bind callback. Each bind caps the input length to
 * the mask pattern and swaps in a fresh mask watcher before setting the text. The holder keeps the
 * current watcher in a field so the next bind can detach it.
 */
package app.cart.cell.view

import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.cart.cell.Cell
import app.cart.cell.FieldData
import app.ui.binding.TextInputBinding
import app.ui.mask.MaskWatcher
import app.util.TextUtils2 as StringUtil

class TextInputViewHolder(
    val binding: TextInputBinding,
    private val stringUtil: StringUtil
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The watcher attached by the latest bind, or null before the first bind.
     */
    private var textWatcher: TextWatcher? = null

    fun bind(cell: Cell.FieldCell, textHasChanged: (FieldData, String) -> Unit) {
        binding.warningTextView.visibility = if (cell.showWarning) View.VISIBLE else View.GONE

        (cell.data).also { data ->

            binding.textInputLayout.hint = when (data) {
                is FieldData.Cpf -> itemView.context.getString(R.string.cpf_label)
                is FieldData.Telephone -> itemView.context.getString(R.string.phone_number_label)
            }

            val maskType = when (data) {
                is FieldData.Cpf -> MaskWatcher.MaskType.CPF
                is FieldData.Telephone -> MaskWatcher.MaskType.TELEPHONE
            }

            // Caps input at the pattern length, mask characters included; a 14-character pattern
            // allows at most 14 characters typed.
            binding.textInputEditText.filters = arrayOf(InputFilter.LengthFilter(maskType.pattern.length))

            // Detach the watcher left from a previous bind before attaching a new one
            textWatcher?.also {
                binding.textInputEditText.removeTextChangedListener(it)
                textWatcher = null
            }

            // The listener captures this bind's data, so edits are reported against the field
            // currently shown.
            textWatcher = MaskWatcher(
                stringUtil,
                editText = binding.textInputEditText,
                type = maskType,
                listener = { newText -> textHasChanged(data, newText) }
            ).also { binding.textInputEditText.addTextChangedListener(it) }

            // Set after the new watcher is attached, so the mask watcher also sees the bound
            // value.
            binding.textInputEditText.setText(data.value)
            binding.textInputLayout.error = data.errorMessage
        }
    }
}
