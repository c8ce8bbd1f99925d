/*
 * Sign-up screen that collects email, name and password and hands them to SignUpPresenter, which
 * answers through the SignUpView callbacks this fragment implements. Button clicks and keyboard
 * actions feed presenter.signUp or the per-field submit methods. The replies switch between the
 * form and a progress bar, show errors under the field layouts, or open dialogs. Typing in any
 * field clears every field error. The presenter is attached at the end of onViewCreated, after all
 * listeners are set, and destroyed in onDestroyView.
 */
package app.form.mapping

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import app.res.misc.Navigator
import app.res.misc.viewBinding
import app.ui.callback.ActionListener
import brand.parcel.ThemeSource
import app.util.DimensionUtils
import app.client.sdk.R
import app.ui.binding.RegisterBinding
import app.auth.social.GoogleLoginManager
import app.login.mapping.ValidationError as LoginError
import app.auth.social.LoginView.LoginViewState
import app.form.mapping.SignUpView.ValidationError
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Dependencies arrive through the constructor, so the fragment has to be created by code that
 * supplies them rather than by default no-argument instantiation.
 */
class SignUpFragment(
    private val presenter: SignUpPresenter,
    private val screenNavigator: Navigator,
    private val socialIntegrationHelper: GoogleLoginManager,
    private val uxCamWrapper: ActionListener
) : Fragment(R.layout.sign_up_view), SignUpView {

    private val binding by viewBinding(RegisterBinding::bind)

    /**
     * Fields are told apart by reference identity. Only Next on email or name and Done on password
     * are handled. The submit result is negated: a value the presenter rejects returns true, which
     * consumes the action and keeps focus on the field. An accepted value returns false, so the
     * keyboard's default Next or Done behavior runs.
     */
    private fun createEditorActionListener() = TextView.OnEditorActionListener { view, actionId, _ ->
        when {
            view === binding.emailEditText && actionId == EditorInfo.IME_ACTION_NEXT ->
                !presenter.submitEmail((view as TextInputEditText).text.toString())
            view === binding.nameEditText && actionId == EditorInfo.IME_ACTION_NEXT ->
                !presenter.submitName((view as TextInputEditText).text.toString())
            view === binding.passwordEditText && actionId == EditorInfo.IME_ACTION_DONE ->
                !presenter.submitPassword((view as TextInputEditText).text.toString())
            else -> false
        }
    }

    /**
     * Used by the sign-in button and by the sign-in choice in the credential-error dialog. It
     * calls onRetry before goToFavorites.
     */
    private fun navigateBack() {
        screenNavigator.onRetry()
        screenNavigator.goToFavorites()
    }

    private fun showEmailError(errorMessage: String) {
        showFieldError(binding.emailEditText, binding.emailTextInputLayout, errorMessage)
    }

    private fun showNameError(errorMessage: String) {
        showFieldError(binding.nameEditText, binding.nameTextInputLayout, errorMessage)
    }

    /**
     * Despite its name, this switches the password field between hidden (true) and readable
     * (false) text. It then puts the cursor back at the end of the text, or at 0 when the text is
     * null. It also recolors the menu button to match.
     */
    override fun setProgressVisible(visible: Boolean) {
        if (visible) {
            binding.passwordEditText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        } else {
            binding.passwordEditText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        }
        binding.passwordEditText.setSelection(binding.passwordEditText.text?.length ?: 0)

        tintGoogleIcon(visible)
    }

    override fun setProviderListener(error: LoginError) {
    }

    private fun showPasswordError(errorMessage: String) {
        showFieldError(binding.passwordEditText, binding.passwordTextInputLayout, errorMessage)
    }

    /**
     * Called on every keystroke in any field and before each sign-up click, so stale errors never
     * stay beside new input.
     */
    private fun clearErrors() {
        binding.nameTextInputLayout.isErrorEnabled = false
        binding.emailTextInputLayout.isErrorEnabled = false
        binding.passwordTextInputLayout.isErrorEnabled = false
    }

    /**
     * Focus moves to the field even when there is no message. A null or whitespace-only message
     * such as " " turns the error off instead of showing a blank one. Only a shown error scrolls
     * the form.
     */
    private fun showFieldError(editText: EditText?, textInputLayout: TextInputLayout?, errorMessage: String?) {
        if (editText != null) {
            editText.requestFocus()
        }
        if (textInputLayout != null) {
            if (errorMessage == null || errorMessage.trim().isEmpty()) {
                textInputLayout.isErrorEnabled = false
            } else {
                textInputLayout.isErrorEnabled = true
                textInputLayout.error = errorMessage
                scrollToView(textInputLayout)
            }
        }
    }

    /**
     * The target is the layout's y position in the window minus an 80-dip offset converted through
     * DimensionUtils. For example, with the layout at y = 900 and an offset of 160 px, the view
     * scrolls to 740.
     */
    private fun scrollToView(view: View) {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val offset = DimensionUtils.applyDimension(requireContext(), TypedValue.COMPLEX_UNIT_DIP, 80f).toInt()
        binding.scrollView.smoothScrollTo(0,  location[1] - offset)
    }

    /**
     * Each field gets its own instance. Any change in one field still clears the errors of all
     * three.
     */
    private fun createTextWatcher(): TextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            clearErrors()
        }

        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }
    }

    /**
     * Wired to the menu button's click, not to the system back key.
     */
    private fun onBackPressed() {
        presenter.onBackPressed()
    }

    /**
     * Tints the menu button, not the Google button: true picks password_hidden_tint, false picks
     * password_shown_tint.
     */
    private fun tintGoogleIcon(enabled: Boolean) {
        ImageViewCompat.setImageTintList(binding.menuButton, ColorStateList.valueOf(
        ContextCompat.getColor(requireContext(),
                if (enabled) R.color.password_hidden_tint else R.color.password_shown_tint)
        ))
    }

    /**
     * Restores the form by hiding the progress bar and showing the six form views. It is the exact
     * reverse of showSuccess, so both must list the same views.
     */
    override fun clearInput() {
        binding.progressBar.visibility = View.GONE
        binding.imageView.visibility = View.VISIBLE
        binding.scrollView.visibility = View.VISIBLE
        binding.signUpActionView.visibility = View.VISIBLE
        binding.signInButton.visibility = View.VISIBLE
        binding.checkboxTermsView.termsCheckbox.visibility = View.VISIBLE
    }

    /**
     * Swaps the whole form for the progress bar. clearInput is what brings the form back.
     */
    override fun showSuccess() {
        binding.progressBar.visibility = View.VISIBLE
        binding.imageView.visibility = View.GONE
        binding.scrollView.visibility = View.GONE
        binding.signUpActionView.visibility = View.GONE
        binding.signInButton.visibility = View.GONE
        binding.checkboxTermsView.termsCheckbox.visibility = View.GONE
    }

    /**
     * The OK button has no listener, so it only dismisses the dialog.
     */
    override fun showMessage(message: String) {
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    /**
     * Sign-in leaves through navigateBack. Cancel just dismisses the dialog and leaves the entered
     * values in place.
     */
    override fun showCredentialError(title: String, message: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.sign_in) { _, _ -> navigateBack() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Maps each ErrorField to its field's layout. A new ErrorField value needs a matching branch
     * here.
     */
    override fun showValidationError(error: ValidationError) {
        when (error.field) {
            ValidationError.ErrorField.EMAIL -> showEmailError(error.message)
            ValidationError.ErrorField.NAME -> showNameError(error.message)
            ValidationError.ErrorField.PASSWORD -> showPasswordError(error.message)
        }
    }

    /**
     * Shows the terms prompt. Its HTML resource is flattened to plain text by toString, which
     * drops markup such as links. Accept runs signUp again with termsAccepted forced to true and
     * the given state passed through. The field texts are read when Accept is tapped, not when the
     * dialog opens.
     */
    override fun setViewState(authenticationMethod: LoginViewState) {
        AlertDialog.Builder(requireContext())
            .setMessage(
                HtmlCompat.fromHtml(getString(R.string.sign_up_terms_message),
                    HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            )
            .setNeutralButton(R.string.read_terms) { _, _ -> screenNavigator.showDialog(ThemeSource.App()) }
            .setPositiveButton(R.string.accept) { _, _ ->
                presenter.signUp(binding.emailEditText.text.toString(),
                    binding.nameEditText.text.toString(),
                    binding.passwordEditText.text.toString(),
                    true, authenticationMethod,
                    requireActivity() as AppCompatActivity,
                    this
                )
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Only the request code and data go to the Google login helper; resultCode is not passed on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        socialIntegrationHelper.handleActivityResult(requestCode, data)
    }

    /**
     * The presenter's lifetime follows the view's. A later attachView call in onViewCreated
     * rebinds the presenter to this view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.destroy()
    }

    /**
     * Signs out of the Google helper on every stop, before the base class stops the fragment.
     */
    override fun onStop() {
        socialIntegrationHelper.signOut(requireActivity() as AppCompatActivity)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        uxCamWrapper.onClick(binding.emailTextInputLayout)
        uxCamWrapper.onClick(binding.nameTextInputLayout)
        uxCamWrapper.onClick(binding.passwordTextInputLayout)

        // The toolbar's back arrow only calls onRetry, unlike the sign-in button, which also calls
        // goToFavorites.
        binding.toolbar.setNavigationOnClickListener { screenNavigator.onRetry() }
        // The social sign-up sends the current checkbox state, so the presenter decides what
        // happens when the terms are unchecked.
        binding.googleButton.setOnClickListener {
            presenter.onSocialSignUp(
                requireActivity() as AppCompatActivity,
                this,
                binding.checkboxTermsView.termsCheckbox.isChecked
            )
        }
        // Clears errors first, then submits the typed values with the checkbox state and
        // ContentState.
        binding.signUpActionView.setOnClickListener {
            clearErrors()
            presenter.signUp(binding.emailEditText.text.toString(),
                binding.nameEditText.text.toString(),
                binding.passwordEditText.text.toString(),
                binding.checkboxTermsView.termsCheckbox.isChecked,
                LoginViewState.ContentState,
                requireActivity() as AppCompatActivity,
                this
            )
        }
        binding.signInButton.setOnClickListener { navigateBack() }
        binding.checkboxTermsView.textView.setOnClickListener { screenNavigator.showDialog(ThemeSource.App()) }
        binding.emailEditText.addTextChangedListener(createTextWatcher())

        binding.emailEditText.setOnEditorActionListener(createEditorActionListener())
        binding.nameEditText.addTextChangedListener(createTextWatcher())

        binding.nameEditText.setOnEditorActionListener(createEditorActionListener())
        binding.passwordEditText.addTextChangedListener(createTextWatcher())

        binding.passwordEditText.setOnEditorActionListener(createEditorActionListener())
        binding.menuButton.setOnClickListener { onBackPressed() }

        // Starts with the hidden-password tint on the menu button.
        tintGoogleIcon(true)
        // Comes last so that every listener and the initial tint are in place before the presenter
        // can call back into the view.
        presenter.attachView(this)
    }

    override fun getLoginButton() = binding.googleButton
}
