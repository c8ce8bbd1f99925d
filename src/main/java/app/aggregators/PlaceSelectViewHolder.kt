/*
 * Holds an address form with six text fields and a confirm button, reporting edits upward and
 * redrawing field state from a SelectPlaceInput. Listeners are wired once in init: tapping the
 * street field fires onPlaceSelectClicked, each text change sends that field's SelectPlaceType and
 * new text to onTextEntered, and the button fires onPlaceConfirmClicked. bindPlaceInput then hides
 * or shows each field with its text and error. Setting text in syncFieldText also triggers the
 * watchers, so a bind whose value differs from the field sends that value back through
 * onTextEntered.
 */
package app.aggregators

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.aggregators.AggregatorsData.Cell.SelectPlaceCell.SelectPlaceInput
import app.aggregators.AggregatorsData.Cell.SelectPlaceCell.SelectPlaceInput.SelectPlaceData
import app.aggregators.AggregatorsData.Cell.SelectPlaceCell.SelectPlaceInput.SelectPlaceData.PlaceStatus.PlaceStatusEmpty
import app.aggregators.AggregatorsData.Cell.SelectPlaceCell.SelectPlaceInput.SelectPlaceData.PlaceStatus.PlaceStatusFailure.PlaceStatusError
import app.aggregators.AggregatorsData.Cell.SelectPlaceCell.SelectPlaceInput.SelectPlaceData.PlaceStatus.PlaceStatusFailure.PlaceStatusSuccess as PlaceStatusIdle
import app.ui.binding.FormFieldsBinding
import com.google.android.material.textfield.TextInputLayout

class PlaceSelectViewHolder(
    private val binding: FormFieldsBinding,
    private val onPlaceSelectClicked: () -> Unit,
    private val onTextEntered: (SelectPlaceData.SelectPlaceType, String) -> Unit,
    private val onPlaceConfirmClicked: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Attached once per holder; adding these in bindPlaceInput instead would stack another watcher
     * on each rebind, and each one would call onTextEntered.
     */
    init {
        binding.placeEditText.setOnClickListener { onPlaceSelectClicked() }

        watchText(binding.placeEditText, SelectPlaceData.SelectPlaceType.Street)
        watchText(binding.streetNumberEditText, SelectPlaceData.SelectPlaceType.StreetNumber)
        watchText(binding.districtEditText, SelectPlaceData.SelectPlaceType.District)
        watchText(binding.cityEditText, SelectPlaceData.SelectPlaceType.City)
        watchText(binding.cepEditText, SelectPlaceData.SelectPlaceType.Cep)
        watchText(binding.placeComplementEditText, SelectPlaceData.SelectPlaceType.Complement)
        binding.selectPlaceConfirmButton.setOnClickListener { onPlaceConfirmClicked() }
    }

    /**
     * Only afterTextChanged forwards anything, sending the field's whole current text, not just
     * the changed span, tagged with the type given here.
     */
    private fun watchText(text: EditText, type: SelectPlaceData.SelectPlaceType) = text.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) { }

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) { }

        override fun afterTextChanged(s: Editable) {
            onTextEntered.invoke(type, s.toString())
        }
    })

    /**
     * The placeLayout row shows and reports the street value.
     */
    fun bindPlaceInput(selectPlaceInput: SelectPlaceInput) {
        showFieldState(binding.placeLayout, selectPlaceInput.street)
        showFieldState(binding.streetNumberLayout, selectPlaceInput.streetNumber)
        showFieldState(binding.districtLayout, selectPlaceInput.district)
        showFieldState(binding.cityLayout, selectPlaceInput.city)
        showFieldState(binding.cepLayout, selectPlaceInput.cep)
        showFieldState(binding.complementLayout, selectPlaceInput.complement)

        // When showConfirmButton is false the button is GONE, so it takes no space, rather than
        // only being hidden.
        binding.selectPlaceConfirmButton.visibility = when (selectPlaceInput.showConfirmButton) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    /**
     * PlaceStatusEmpty hides the row and leaves its text and error untouched, PlaceStatusError
     * shows the row with the status's message as error text, and PlaceStatusIdle shows it with any
     * error cleared.
     */
    private fun showFieldState(field: TextInputLayout, input: SelectPlaceData) {
        when(val fieldStatus = input.status) {
            is PlaceStatusEmpty -> {
                field.visibility = View.GONE
            }
            is PlaceStatusError -> {
                field.syncFieldText(input)
                // fieldStatus.error is a string resource id, resolved against the holder's
                // context.
                field.error = itemView.context.getString(fieldStatus.error)
                field.visibility = View.VISIBLE
            }
            is PlaceStatusIdle -> {
                field.syncFieldText(input)
                field.error = null
                field.visibility = View.VISIBLE
            }
        }
    }

    // Only rewrites the text when it differs, so the cursor is not reset while typing
    private fun TextInputLayout.syncFieldText(input: SelectPlaceData) {
        // Throws IllegalArgumentException if the layout has no child EditText.
        val editText = requireNotNull(editText)
        val currentText = editText.text?.toString()
        // Example: the field shows "Rua A" and input.value is "Rua B", so the text is replaced; if
        // both are "Rua A", nothing happens. A null current text also skips the update.
        if (currentText != null && currentText != input.value) {
            editText.setText(input.value)
            // Moves the cursor after the last character of the new text.
            editText.setSelection(editText.length())
        }
    }
}
