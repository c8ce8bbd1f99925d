/*
 * Screen where the user types the hidden middle digits of a saved card. The fragment forwards each
 * text change, close tap and submit tap to the presenter. The presenter calls back through the
 * view methods to show the card, recolour the submit button by validity and focus the input.
 * Listeners are set before the presenter is attached, and the ids and security code come from the
 * fragment's key.
 */
package app.missingcard

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.card.model.PaymentFormatter
import app.res.ids.AppColors
import app.res.ids.LayoutIds
import app.res.misc.getKey
import app.res.misc.viewBinding
import app.ui.callback.ActionListener
import app.ui.mask.MaskWatcher
import app.util.TextUtils2
import com.minotra.core.payment.Card
import app.ui.binding.FormScreenBinding

class MissingCardInformationFragment(
    private val presenter: MissingCardInformationPresenter,
    private val cardHelper: PaymentFormatter,
    private val stringUtil: TextUtils2,
    private val uxCamWrapper: ActionListener
) : Fragment(LayoutIds.missing_card_information_view), MissingCardInformationView {

    private val binding by viewBinding(FormScreenBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uxCamWrapper.onClick(view)
        setupListeners()

        // Reads the MissingCardInformationKey this fragment was opened with; the presenter keeps
        // its ids and security code for navigation on a valid submit.
        val key = getKey<MissingCardInformationKey>()
        presenter.attachView(
            view = this,
            companyId = key.companyId,
            orderId = key.orderId,
            securityCode = key.securityCode
        )
    }

    private fun setupListeners() {
        binding.toolbar.setNavigationOnClickListener { presenter.onCloseClicked() }
        binding.cardNumberMissingDigitsTextInputLayout.editText?.let { editText ->
            editText.addTextChangedListener(
                MaskWatcher(
                    stringUtil,
                    editText,
                    MaskWatcher.MaskType.CARD_NUMBER_SPACES
                )
            )
            editText.addTextChangedListener(createTextWatcher())
        }
        binding.submitButton.setOnClickListener {
            // A missing EditText sends an empty string, so the model builds a number from only the
            // eight known digits, below the 13-digit minimum, and the presenter refocuses the
            // input.
            presenter.onSubmitClicked(binding.cardNumberMissingDigitsTextInputLayout.editText?.text?.toString() ?: "")
        }
        // Starts in the invalid colour until the presenter reports a valid number.
        updateHighlight(false)
    }

    private fun createTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The spaces added by the card-number mask are removed, so the presenter gets
                // digits only; for example, "1234 56" becomes "123456".
                presenter.onDigitsChanged(s.toString().trim().replace(" ", ""))
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        }
    }

    override fun showCard(card: Card, isValid: Boolean) {
        binding.nameValue.text = card.printedName
        binding.expirationDateValue.text = cardHelper.formatExpiration(card, "MM/yy")
        binding.cardNumberLeftDigits.text = cardHelper.getFirstFourDigits(card)
        binding.cardNumberRightDigits.text = cardHelper.getLastFourDigits(card)
        updateHighlight(isValid)
    }

    /**
     * Yellow marks a valid number and white an invalid one; the button keeps its click listener in
     * both states.
     */
    private fun updateHighlight(isValid: Boolean) {
        val color = ContextCompat.getColor(
            requireContext(),
            if (isValid) AppColors.yellow else AppColors.only_white
        )
        binding.submitButton.setBackgroundColor(color)
    }

    override fun setValidState(isValid: Boolean) {
        updateHighlight(isValid)
    }

    override fun focusCardNumber() {
        binding.cardNumberMissingDigitsTextInputLayout.requestFocus()
    }
}
