/*
 * Card registration form screen, with a presenter deciding what it shows. onViewCreated reads the
 * RegisterCardKey, attaches all text watchers and click handlers, and only then hands the key
 * values and the fragment itself to the presenter. The presenter answers through the
 * RegisterCardView methods: progress or content, prefilled card data, per-field errors, or a
 * blocking error dialog. The save button passes the raw text of all five fields to submit, and
 * every card-number change is forwarded to onCardNumberChanged. The presenter is disposed in
 * onDestroy.
 */
package app.payment.cardfield

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.cards.binding.CardFormBinding
import app.cards.ids.CardLayouts
import app.cards.ids.DialogIds
import app.res.misc.Navigator
import app.res.misc.getKey
import app.res.misc.viewBinding
import app.ui.callback.ActionListener
import app.ui.mask.DateMaskWatcher
import app.ui.mask.MaskWatcher
import app.util.DimensionUtils
import app.util.TextUtils2
import com.google.android.material.textfield.TextInputLayout

class RegisterCardFragment(
    private val presenter: CardRegisterPresenter,
    private val stringUtil: TextUtils2,
    private val screenNavigator: Navigator,
    private val uxCamWrapper: ActionListener,
) : Fragment(CardLayouts.registerCard),
    RegisterCardView {

    private val binding by viewBinding(CardFormBinding::bind)

    /**
     * Each field is touched only if its layout has an EditText. Text is prefilled only when
     * shouldPrefill() is true, but the CVV length cap and the expiry and birthday visibility are
     * applied on every call. Validation errors are applied last because setText fires
     * ErrorClearWatcher, which would wipe any error set before it. Setting the card number also
     * fires the presenter's onCardNumberChanged watcher.
     */
    override fun showCardData(data: CardFormState) {
        binding.logo.setImageResource(data.brandIconRes())
        if (binding.cardNumberTextInputLayout.editText != null && data.shouldPrefill()) {
            binding.cardNumberTextInputLayout.editText?.setText(data.cardNumber())
        }
        if (binding.cardHolderNameTextInputLayout.editText != null && data.shouldPrefill()) {
            binding.cardHolderNameTextInputLayout.editText?.setText(data.cardholderName())
        }
        if (binding.cvvTextInputLayout.editText != null) {
            // Assigning a new array replaces any filters already on the CVV field with this single
            // length cap. The cap also applies to the prefilled securityCode().
            binding.cvvTextInputLayout.editText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(data.securityCodeMaxLength()))
            if (data.shouldPrefill()) {
                binding.cvvTextInputLayout.editText?.setText(data.securityCode())
            }
        }
        if (binding.expirationTextInputLayout.editText != null) {
            if (data.shouldPrefill()) {
                binding.expirationTextInputLayout.editText?.setText(data.expiryDate())
            }
            // GONE also frees the layout space. Hidden fields keep their text, and the save button
            // still reads and submits it.
            binding.expirationTextInputLayout.visibility = if (data.isExpiryVisible()) View.VISIBLE else View.GONE
        }
        if (binding.birthdayTextInputLayout.editText != null) {
            if (data.shouldPrefill()) {
                binding.birthdayTextInputLayout.editText?.setText(data.birthDate())
            }
            binding.birthdayTextInputLayout.visibility = if (data.isBirthdayVisible()) View.VISIBLE else View.GONE
        }
        showValidationErrors(data.validationErrors())
    }

    /**
     * Clears the layout's error on any text change, whether typed or set in code, so a shown error
     * lasts only until the field is edited.
     */
    private class ErrorClearWatcher(
        private val layout: TextInputLayout,
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            layout.error = null
        }
        override fun afterTextChanged(s: Editable) {}
    }

    private fun addErrorClearer(layout: TextInputLayout) {
        layout.editText?.addTextChangedListener(ErrorClearWatcher(layout))
    }

    /**
     * Must run before attachView so every watcher is in place when the presenter first pushes
     * data.
     */
    private fun setupListeners() {
        uxCamWrapper.onClick(binding.cardHolderNameTextInputLayout)
        uxCamWrapper.onClick(binding.cardNumberTextInputLayout)
        uxCamWrapper.onClick(binding.expirationTextInputLayout)
        uxCamWrapper.onClick(binding.birthdayTextInputLayout)
        uxCamWrapper.onClick(binding.cvvTextInputLayout)
        // The clear button does not empty any field here; it only calls screenNavigator.onRetry().
        binding.clearButton.setOnClickListener {
            screenNavigator.onRetry()
        }

        binding.expirationTextInputLayout.editText?.let { editText ->
            editText.addTextChangedListener(
                DateMaskWatcher(stringUtil, editText, DateMaskWatcher.DateType.MonthYearType)
            )
        }
        binding.birthdayTextInputLayout.editText?.let { editText ->
            editText.addTextChangedListener(
                DateMaskWatcher(stringUtil, editText, DateMaskWatcher.DateType.DayMonthYearType)
            )
        }
        addErrorClearer(binding.cardHolderNameTextInputLayout)
        addErrorClearer(binding.cardNumberTextInputLayout)
        addErrorClearer(binding.expirationTextInputLayout)
        addErrorClearer(binding.birthdayTextInputLayout)
        addErrorClearer(binding.cvvTextInputLayout)
        // Unlike the other fields, which are skipped through ?., a card-number layout without an
        // EditText throws IllegalArgumentException here.
        val editText = requireNotNull(binding.cardNumberTextInputLayout.editText)
        // Watchers are called in the order they are added, so MaskWatcher gets each change before
        // the presenter's watcher below.
        editText.addTextChangedListener(
            MaskWatcher(stringUtil, editText, MaskWatcher.MaskType.CARD_NUMBER)
        )
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable) {
                // Runs after every edit, including setText from showCardData, so the presenter
                // sees prefilled numbers too.
                presenter.onCardNumberChanged(s.toString())
            }
        })

        // The keyboard is hidden before reading the fields. Each value is null only when its
        // layout has no EditText; an empty field yields an empty string.
        binding.saveButton.setOnClickListener {
            DimensionUtils.hideKeyboard(requireContext(), binding.root)
            val cardHolderName = binding.cardHolderNameTextInputLayout.editText?.text?.toString()
            val cardNumber = binding.cardNumberTextInputLayout.editText?.text?.toString()
            val expirationDate = binding.expirationTextInputLayout.editText?.text?.toString()
            val birthday = binding.birthdayTextInputLayout.editText?.text?.toString()
            val cvv = binding.cvvTextInputLayout.editText?.text?.toString()
            // Argument order is holder name, number, expiration, birthday, cvv, matching the
            // submit signature.
            presenter.submit(cardHolderName, cardNumber, expirationDate, birthday, cvv)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val key: RegisterCardKey = getKey()
        setupListeners()
        // attachView takes cardBrandTitle before cardBrand, the reverse of the RegisterCardKey
        // constructor order, so the arguments are passed by name here.
        presenter.attachView(key.companyId, key.paymentMethodType, key.cardBrandTitle, key.cardBrand, this)
    }

    /**
     * Example: field top at y=900px in the scroll content, density 2.5, so 40dp is 100px and the
     * scroll target is 800.
     */
    private fun scrollToView(view: View) {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val scrollLocation = IntArray(2)
        binding.scrollView.getLocationInWindow(scrollLocation)
        // Converts window coordinates to scroll-content coordinates: subtract the scroll view's
        // own window top, then add how far it is already scrolled.
        val contentY = location[1] - scrollLocation[1] + binding.scrollView.scrollY
        // Leave a 40dp margin above the field
        val yOffset = contentY - DimensionUtils.applyDimension(requireContext(), TypedValue.COMPLEX_UNIT_DIP, 40f).toInt()
        binding.scrollView.smoothScrollTo(0, yOffset)
    }

    /**
     * Errors are handled in list order, so the first error in the list gets the scroll, not the
     * topmost field; for example, [CARD_SECURITY_CODE, CARD_NUMBER] scrolls to the CVV field.
     * Fields missing from the list keep any error they already show. If one field appears twice,
     * the last message wins.
     */
    override fun showValidationErrors(errors: List<RegisterCardModel.ValidationError>) {
        // Only the first invalid field is scrolled into view
        var firstErrorScrolled = false
        errors.forEach { error ->
            when (error.field) {
                RegisterCardModel.CardField.CARD_HOLDER_NAME -> {
                    if (!firstErrorScrolled) {
                        scrollToView(binding.cardHolderNameTextInputLayout)
                        firstErrorScrolled = true
                    }
                    binding.cardHolderNameTextInputLayout.error = error.message
                }
                RegisterCardModel.CardField.CARD_NUMBER -> {
                    if (!firstErrorScrolled) {
                        scrollToView(binding.cardNumberTextInputLayout)
                        firstErrorScrolled = true
                    }
                    binding.cardNumberTextInputLayout.error = error.message
                }
                RegisterCardModel.CardField.CARD_EXPIRATION_DATE -> {
                    if (!firstErrorScrolled) {
                        scrollToView(binding.expirationTextInputLayout)
                        firstErrorScrolled = true
                    }
                    binding.expirationTextInputLayout.error = error.message
                }
                RegisterCardModel.CardField.CARD_BIRTHDAY -> {
                    if (!firstErrorScrolled) {
                        scrollToView(binding.birthdayTextInputLayout)
                        firstErrorScrolled = true
                    }
                    binding.birthdayTextInputLayout.error = error.message
                }
                RegisterCardModel.CardField.CARD_SECURITY_CODE -> {
                    if (!firstErrorScrolled) {
                        scrollToView(binding.cvvTextInputLayout)
                        firstErrorScrolled = true
                    }
                    binding.cvvTextInputLayout.error = error.message
                }
            }
        }
    }

    /**
     * The dialog cannot be dismissed by back or outside taps. The positive button restores the
     * form through showContent; the negative button calls screenNavigator.onReset().
     */
    override fun showError(message: String) {
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(DialogIds.positiveButton) { _, _ ->
                showContent()
            }
            .setNegativeButton(DialogIds.negativeButton) { _, _ ->
                screenNavigator.onReset()
            }.show()
    }

    override fun showContent() {
        // Progress and form swap together, and the save button is shown only with the form.
        binding.progressBar.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
        binding.saveButton.visibility = View.VISIBLE
    }

    override fun showProgress() {
        // Hiding the save button while progress shows means submit cannot be triggered again until
        // showContent runs.
        binding.progressBar.visibility = View.VISIBLE
        binding.scrollView.visibility = View.GONE
        binding.saveButton.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is disposed only when the fragment is destroyed, not when its view is.
        presenter.dispose()
    }

}
