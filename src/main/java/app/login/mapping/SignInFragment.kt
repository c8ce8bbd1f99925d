/*
 * Drives the sign-in screen by wiring the email, password, Google, sign-up, terms and reset
 * controls to SignInPresenter and Navigator. It also implements LoginView, so the presenter can
 * push field errors, alerts and loading states back. Every listener is set before
 * presenter.attachView is called last in onViewCreated, and detach runs in onDestroyView. Email
 * sign-in reads both fields at the moment of the click and passes the host activity and this view
 * along. Field errors are cleared on any edit and are shown on the matching TextInputLayout, which
 * is then scrolled into sight.
 */
package app.login.mapping

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import app.auth.social.GoogleLoginManager
import app.auth.social.LoginView
import app.res.ids.AppColors
import app.res.ids.LayoutIds
import app.res.ids.StringResources2
import app.res.misc.Navigator
import app.res.misc.viewBinding
import app.ui.binding.LoginBinding
import app.ui.callback.ActionListener
import app.util.DimensionUtils
import brand.parcel.ThemeSource

class SignInFragment(
    private val presenter: SignInPresenter,
    private val socialHelper: GoogleLoginManager,
    private val screenNavigator: Navigator,
    private val uxCam: ActionListener,
) : Fragment(LayoutIds.sign_in_view), LoginView {

    private val bindingDelegate = viewBinding(LoginBinding::bind)
    private val binding: LoginBinding by bindingDelegate

    override fun getLoginButton(): Button = binding.googleButton

    /**
     * Routes a validation error to the field it names; both InputField values are handled, so the
     * when is exhaustive.
     */
    override fun setProviderListener(error: ValidationError) {
        when (error.field) {
            InputField.EMAIL -> showEmailError(error.message)
            InputField.PASSWORD -> showPasswordError(error.message)
        }
    }

    override fun showMessage(message: String) = showAlert(message, null)

    /**
     * The error becomes the dialog title and the email becomes its body, as showAlert sets them.
     */
    override fun showCredentialError(error: String, email: String) = showAlert(error, email)

    // Asks the user to accept the terms before signing in with the given method
    override fun setViewState(authenticationMethod: LoginView.LoginViewState) {
        val builder = AlertDialog.Builder(requireContext())
        val message = HtmlCompat.fromHtml(getString(StringResources2.acceptTermsMessage), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // The HTML is parsed and then flattened with toString, so any styling spans are dropped
        // rather than rendered.
        builder.setMessage(message.toString())
        builder.setNeutralButton(StringResources2.viewTerms) { _, _ ->
            screenNavigator.showDialog(ThemeSource.App())
        }
        builder.setPositiveButton(StringResources2.accept) { _, _ ->
            val mail = binding.emailEditText.text.toString()
            val password = binding.passwordEditText.text.toString()
            val activity = requireActivity() as AppCompatActivity
            // Remember-me is passed as true here whatever the checkbox state, together with the
            // method this terms prompt was raised for.
            presenter.signInWithEmail(mail, password, true, authenticationMethod, activity, this)
        }
        builder.setNegativeButton(StringResources2.cancel, null)
        builder.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code and data are forwarded; resultCode is not passed on.
        socialHelper.handleActivityResult(requestCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
    }

    override fun onStop() {
        super.onStop()
        val activity = requireActivity() as AppCompatActivity
        // Signs the Google helper out each time the fragment stops.
        socialHelper.signOut(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        uxCam.onClick(binding.emailTextInputLayout)
        uxCam.onClick(binding.passwordTextInputLayout)

        binding.toolbar.setNavigationOnClickListener { screenNavigator.onRetry() }
        binding.googleButton.setOnClickListener { startGoogleSignIn() }
        binding.signInActionView.setOnClickListener { submitSignIn() }
        binding.signUpButton.setOnClickListener { openSignUp() }
        binding.checkboxTermsView.textView.setOnClickListener {
            screenNavigator.showDialog(ThemeSource.App())
        }
        // Starts the toggle icon in its inactive tint; the password field's input type is not
        // changed here.
        updateVisibilityTint(false)

        binding.resetPasswordButton.setOnClickListener { requestPasswordReset() }
        binding.emailEditText.addTextChangedListener(createTextWatcher())
        binding.emailEditText.setOnEditorActionListener(createEditorActionListener())
        binding.passwordEditText.addTextChangedListener(createTextWatcher())
        binding.passwordEditText.setOnEditorActionListener(createEditorActionListener())
        binding.menuButton.setOnClickListener { presenter.onContinueClicked() }

        // ORs in the underline flag, so the paint flags already set are kept.
        binding.resetPasswordButton.paintFlags = binding.resetPasswordButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        presenter.attachView(this)
    }

    /**
     * Returning true consumes the IME action, so focus stays put, while false lets the default
     * handling run. Email on Next is consumed only when validateEmail fails. Password on Done is
     * consumed when it is empty, which shows the invalid-password error, or when validatePassword
     * fails. Otherwise submitSignIn runs and the action still falls through to false.
     */
    private fun createEditorActionListener() = TextView.OnEditorActionListener { view, actionId, _ ->
        if (view === binding.emailEditText && actionId == EditorInfo.IME_ACTION_NEXT) {
            return@OnEditorActionListener !presenter.validateEmail(view.text.toString())
        } else if (view === binding.passwordEditText && actionId == EditorInfo.IME_ACTION_DONE) {
            val passwordText = view.text.toString()
            if (TextUtils.isEmpty(passwordText)) {
                val errorMessage = getString(StringResources2.invalidPasswordError)
                showPasswordError(errorMessage)
                return@OnEditorActionListener true
            }
            if (!presenter.validatePassword(passwordText)) {
                return@OnEditorActionListener true
            }
            submitSignIn()
        }
        false
    }

    /**
     * True sets a masked password type and the active tint; false sets a visible-password type and
     * the inactive tint.
     */
    override fun setProgressVisible(visible: Boolean) {
        // Switches the password field between masked and plain text input
        binding.passwordEditText.inputType = if (visible) {
            InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_VARIATION_PASSWORD
        } else {
            InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        }
        // Puts the cursor back at the end of the current text after the type change; null text
        // gives position 0.
        binding.passwordEditText.setSelection(binding.passwordEditText.text?.length ?: 0)
        updateVisibilityTint(visible)
    }

    private fun requestPasswordReset() {
        val mail = binding.emailEditText.text.toString()
        // Only a full Patterns.EMAIL_ADDRESS match is forwarded, and the text is not trimmed, so
        // an empty field or text with surrounding spaces yields null.
        val userMail = if (Patterns.EMAIL_ADDRESS.matcher(mail).matches()) mail else null
        screenNavigator.showText(userMail)
    }

    private fun openSignUp() {
        // onRetry runs before onLoadMore; the toolbar's navigation action calls onRetry alone.
        screenNavigator.onRetry()
        screenNavigator.onLoadMore()
    }

    private fun startGoogleSignIn() {
        val activity = requireActivity() as AppCompatActivity
        // The terms checkbox state goes to the presenter as isChecked.
        presenter.signInWithGoogle(activity, this, binding.checkboxTermsView.termsCheckbox.isChecked)
    }

    private fun showEmailError(error: String?) {
        showFieldError(binding.emailEditText, binding.emailTextInputLayout, error)
    }

    private fun showPasswordError(error: String?) {
        showFieldError(binding.passwordEditText, binding.passwordTextInputLayout, error)
    }

    /**
     * Turns off errors on both layouts at once; this runs on every text change and before each
     * submit.
     */
    private fun clearErrors() {
        binding.emailTextInputLayout.isErrorEnabled = false
        binding.passwordTextInputLayout.isErrorEnabled = false
    }

    private fun showFieldError(input: EditText?, layout: TextInputLayout?, error: String?) {
        // Focus moves to the field even when the error is blank and nothing is shown.
        input?.requestFocus()
        if (layout != null) {
            // Null, empty or whitespace-only text turns the error off instead of showing an empty
            // error.
            if (error == null || error.trim().isEmpty()) {
                layout.isErrorEnabled = false
            } else {
                layout.isErrorEnabled = true
                layout.error = error
                scrollToView(layout)
            }
        }
    }

    private fun showAlert(title: String, message: String?) {
        val builder = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setPositiveButton(StringResources2.ok, null)
        // With no message the text becomes the body and there is no title; otherwise both title
        // and body are set. The dialog is not cancelable, so only OK closes it.
        if (message == null) {
            builder.setMessage(title)
        } else {
            builder.setTitle(title).setMessage(message)
        }
        builder.show()
    }

    private fun submitSignIn() {
        clearErrors()
        val userEmail = binding.emailEditText.text.toString()
        val userPass = binding.passwordEditText.text.toString()
        // The terms checkbox doubles as the remember flag here, and the method is always
        // IdleState.
        val isRemember = binding.checkboxTermsView.termsCheckbox.isChecked

        val activity = requireActivity() as AppCompatActivity
        presenter.signInWithEmail(userEmail, userPass, isRemember, LoginView.LoginViewState.IdleState, activity, this)
    }

    private fun scrollToView(view: View) {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        // Targets the view's y position in the window minus 80dp; for example, y=600px at density
        // 2 gives 600-160=440.
        val offset = DimensionUtils.toPixels(requireContext(), TypedValue.COMPLEX_UNIT_DIP, 80f).toInt()
        val scrollY = location[1] - offset
        binding.scrollView.smoothScrollTo(0, scrollY)
    }

    private fun createTextWatcher(): TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
        // Any keystroke in either field clears the errors on both fields.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = clearErrors()
        override fun afterTextChanged(s: Editable) = Unit
    }

    private fun updateVisibilityTint(isVisible: Boolean) {
        val themeColor = if (isVisible) {
            AppColors.passwordToggleActive
        } else {
            AppColors.passwordToggleInactive
        }
        // Resolves the color resource for the current context and tints the menuButton icon with a
        // single-state list.
        val colorStateList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), themeColor))
        ImageViewCompat.setImageTintList(binding.menuButton, colorStateList)
    }

    /**
     * Shows the form and hides progressBar; showSuccess below does the exact reverse on the same
     * six views.
     */
    override fun clearInput() {
        binding.progressBar.visibility = View.GONE
        binding.imageView.visibility = View.VISIBLE
        binding.scrollView.visibility = View.VISIBLE
        binding.signInActionView.visibility = View.VISIBLE
        binding.signUpButton.visibility = View.VISIBLE
        binding.checkboxTermsView.root.visibility = View.VISIBLE
    }

    override fun showSuccess() {
        binding.progressBar.visibility = View.VISIBLE
        binding.imageView.visibility = View.GONE
        binding.scrollView.visibility = View.GONE
        binding.signInActionView.visibility = View.GONE
        binding.signUpButton.visibility = View.GONE
        binding.checkboxTermsView.root.visibility = View.GONE
    }
}
