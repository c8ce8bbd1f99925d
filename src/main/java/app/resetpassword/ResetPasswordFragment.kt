/*
 * Shows the password-reset form, passes the typed email to the presenter, and renders the results
 * the presenter reports through ResetPasswordView. onViewCreated wires the listeners and prefills
 * the field before attaching to the presenter, and onDestroyView detaches it. Submitting swaps the
 * form for a progress bar, and each presenter callback calls showForm to bring the form back.
 */
package app.resetpassword

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.res.misc.Navigator
import app.res.misc.getKey
import app.res.misc.viewBinding
import app.ui.callback.ActionListener
import com.minotra.sdk.R
import app.ui.binding.LoginFormBinding
import app.resetpassword.ResetPasswordView.ValidationError

class ResetPasswordFragment(
    private val presenter: ResetPasswordPresenter,
    private val screenNavigator: Navigator,
    private val uxCamWrapper: ActionListener
) :
    Fragment(R.layout.reset_password_view), ResetPasswordView {
    private val binding by viewBinding(LoginFormBinding::bind)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        uxCamWrapper.onClick(binding.emailTextInputLayout)
        binding.toolbar.setNavigationOnClickListener { screenNavigator.onRetry() }
        binding.emailEditText.addTextChangedListener(createEmailWatcher())
        binding.emailEditText.setOnEditorActionListener(createEditorActionListener())
        // The address carried by ResetPasswordKey, possibly null, is prefilled; the watcher above
        // is already attached and fires for this change too.
        binding.emailEditText.setText(getKey<ResetPasswordKey>().email)
        binding.resetButton.setOnClickListener { submitResetRequest() }
        showForm()
        // Attached last, so the presenter can only reach this view once every listener and the
        // prefilled text are in place.
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears pending requests and the view reference so late responses never reach a destroyed
        // view.
        presenter.detach()
    }

    /**
     * messageId carries already-resolved text, which is shown as the dialog message; the OK button
     * only dismisses the dialog.
     */
    override fun showError(messageId: String) {
        showForm()
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(messageId)
        builder.setPositiveButton(R.string.ok, null)
        builder.show()
    }

    private fun showForm() {
        binding.progressBar.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
        binding.resetButton.visibility = View.VISIBLE
    }

    private fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
        binding.scrollView.visibility = View.GONE
        binding.resetButton.visibility = View.GONE
    }

    override fun showResetSuccess() {
        showForm()
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.resetPasswordSuccessTitle)
        builder.setMessage(R.string.resetPasswordSuccessMessage)
        // Only the OK button navigates away, through the same onRetry call that the toolbar's
        // navigation button makes.
        builder.setPositiveButton(R.string.ok) { _: DialogInterface?, _: Int -> screenNavigator.onRetry() }
        builder.show()
    }

    override fun showValidationError(error: ValidationError) {
        showEmailError(error.message)
    }

    private fun createEmailWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Any edit hides the previous validation error, so a stale message does not stay
                // over corrected text.
                binding.emailTextInputLayout.isErrorEnabled = false
            }

            override fun afterTextChanged(s: Editable) {}
        }
    }

    private fun submitResetRequest() {
        // The progress state stays until a presenter callback calls showForm; resetPassword
        // validates the text again before sending.
        showProgress()
        presenter.resetPassword(binding.emailEditText.text.toString())
    }

    private fun createEditorActionListener(): TextView.OnEditorActionListener {
        return TextView.OnEditorActionListener { v: TextView, actionId: Int, _: KeyEvent? ->
            if (v === binding.emailEditText && actionId == EditorInfo.IME_ACTION_DONE) {
                val email = binding.emailEditText.text.toString()
                // On a validation failure the presenter has already shown the error, and returning
                // false leaves the keyboard action to default handling; when valid, resetPassword
                // revalidates the same text.
                if (presenter.validateEmail(email)) {
                    submitResetRequest()

                    return@OnEditorActionListener true
                }
            }
            false
        }
    }

    private fun showEmailError(errorMessage: String?) {
        showForm()
        binding.emailEditText.requestFocus()

        // A null or whitespace-only message clears the error instead of showing an empty one,
        // though focus still moves to the field.
        if (errorMessage != null && errorMessage.trim().isNotEmpty()) {
            binding.emailTextInputLayout.isErrorEnabled = true
            binding.emailTextInputLayout.error = errorMessage
        } else {
            binding.emailTextInputLayout.isErrorEnabled = false
        }
    }
}
