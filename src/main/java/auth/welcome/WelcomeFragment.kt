/*
 * Runs a welcome and login screen: its buttons call navigator methods, and the Google button
 * starts sign-in through the presenter along with the terms checkbox state. In onViewCreated the
 * click listeners and colours are set up first, then the fragment attaches itself to the presenter
 * as its LoginView. The presenter can then call back to swap progress and content views, show
 * dialogs or show the mode dialog. Activity results go to the Google login manager. The presenter
 * is detached in onDestroyView, and Google is signed out on each onStop.
 */
package auth.welcome

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker
import app.res.misc.Navigator
import app.res.misc.viewBinding
import brand.parcel.ThemeSource.App
import com.minotra.sdk.R
import com.minotra.sdk.contracts.model.MyApplication
import app.ui.binding.DetailBinding
import app.cart.model.Flavor.Full
import app.cart.model.Flavor.Lite
import app.auth.social.GoogleLoginManager
import app.auth.social.LoginView
import app.login.mapping.SignInPresenter
import app.login.mapping.ValidationError

class WelcomeFragment(
    private val socialIntegrationHelper: GoogleLoginManager,
    private val presenter: SignInPresenter,
    private val screenNavigator: Navigator,
    private val analyticsUtil: AnalyticsTracker,
    private val application: MyApplication
) : Fragment(R.layout.welcome), LoginView {
    private val binding by viewBinding(DetailBinding::bind)


    override fun setProgressVisible(visible: Boolean) {}

    override fun setProviderListener(error: ValidationError) {}

    /**
     * Builds a three-button dialog. The welcome string is parsed as HTML and then turned into
     * plain text, so its markup is dropped. The neutral button opens the App dialog, and the
     * negative button only closes the dialog. The positive button branches on the state it
     * receives when tapped.
     */
    override fun setViewState(authenticationMethod: LoginView.LoginViewState) {
        AlertDialog.Builder(requireContext()).apply {
            setMessage(HtmlCompat.fromHtml(getString(R.string.welcomeMessage), HtmlCompat.FROM_HTML_MODE_LEGACY).toString())
            setNeutralButton(R.string.dismissButton) { _, _ -> screenNavigator.showDialog(App()) }
            setPositiveButton(R.string.confirmButton) { _, _ ->
                when (authenticationMethod) {
                    // These exceptions are thrown inside the click callback, so they fire when the
                    // user taps confirm, not when the dialog is shown.
                    LoginView.LoginViewState.IdleState -> throw IllegalStateException("WelcomeActivity cannot handle SignIn authentication method")
                    LoginView.LoginViewState.ContentState -> throw IllegalStateException("WelcomeActivity cannot handle SignUp authentication method")
                    // Passes true for the same argument that the Google button fills from the
                    // terms checkbox, so this path does not read the checkbox.
                    LoginView.LoginViewState.ProgressState -> presenter.signInWithGoogle(
                        requireActivity() as AppCompatActivity, this@WelcomeFragment, true
                    )
                }
            }
            setNegativeButton(R.string.neutralButton, null)
            show()
        }
    }

    // The Full and Lite flavors use the alternate text colour and button background.
    private fun applyTextColors() {
        // The check passes for exactly these two flavors; any other flavor keeps the layout's own
        // colours and backgrounds.
        if (application.configuration().flavor() == Full || application.configuration().flavor() == Lite) {
            val originalColor = R.color.textColor
            binding.footerText.setTextColor(ContextCompat.getColor(requireContext(), originalColor))
            binding.termsCheckbox.setTextColor(ContextCompat.getColor(requireContext(), originalColor))
            binding.hintText.setTextColor(ContextCompat.getColor(requireContext(), originalColor))
            binding.termsCheckbox.buttonTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), originalColor))
            binding.titleText.setTextColor(ContextCompat.getColor(requireContext(), originalColor))
            binding.tertiaryButton.setBackgroundResource(R.drawable.buttonBackground)
            binding.tertiaryButton.setTextColor(ContextCompat.getColor(requireContext(), originalColor))
            binding.secondaryButton.setBackgroundResource(R.drawable.buttonBackground)
            binding.secondaryButton.setTextColor(ContextCompat.getColor(requireContext(), originalColor))
            binding.skipTextView.setTextColor(ContextCompat.getColor(requireContext(), originalColor))
        }
    }

    /**
     * Both navigation helpers call onRetry before their own navigator call, so keep that order if
     * you change either one.
     */
    private fun navigateToHome() {
        screenNavigator.onRetry()
        screenNavigator.goToFavorites()
    }

    private fun navigateToSignIn() {
        screenNavigator.onRetry()
        screenNavigator.onLoadMore()
    }

    /**
     * Called once from onViewCreated, before the presenter is attached, so every listener is in
     * place before any presenter callback arrives. The colours are applied last.
     */
    private fun bindClickListeners() = with(binding) {
        secondaryButton.setOnClickListener { navigateToHome() }
        tertiaryButton.setOnClickListener { navigateToSignIn() }
        hintText.setOnClickListener { screenNavigator.showDialog(App()) }
        skipTextView.setOnClickListener { screenNavigator.onRetry() }
        googleButton.setOnClickListener {
            // The checkbox is read when the button is clicked, so the value passed is whatever the
            // user has ticked at that moment.
            presenter.signInWithGoogle(requireActivity() as AppCompatActivity, this@WelcomeFragment, binding.termsCheckbox.isChecked)
        }
        applyTextColors()
    }

    override fun showMessage(message: String) = showDialog(message, null)

    override fun showCredentialError(error: String, email: String) = showDialog(error, email)

    private fun showDialog(text: String, subtitle: String?) {
        AlertDialog.Builder(requireContext()).apply {
            // Because the dialog can't be cancelled, only the OK button closes it; its null
            // listener just dismisses.
            setCancelable(false)
            setPositiveButton(R.string.okButton, null)
            if (subtitle == null) {
                setMessage(text)
            } else {
                setTitle(text)
                setMessage(subtitle)
            }

            show()
        }
    }

    /**
     * Puts the screen back into its content state. This is the reverse of showSuccess, which shows
     * the progress bar and hides the content and skip views.
     */
    override fun clearInput() = with(binding) {
        progressBar.isVisible = false
        centerView.isVisible = true
        skipTextView.isVisible = true
    }

    override fun showSuccess() = with(binding) {
        progressBar.isVisible = true
        centerView.isVisible = false
        skipTextView.isVisible = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code and data are forwarded; the result code goes only to super.
        socialIntegrationHelper.handleActivityResult(requestCode, data)
    }

    override fun onDestroyView() {
        // Detaches before super.onDestroyView, so the presenter is released while the view still
        // exists.
        presenter.detach()
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        socialIntegrationHelper.signOut(requireActivity() as AppCompatActivity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        // Attached after the listeners are bound, followed by one analytics event each time a view
        // is created.
        presenter.attachView(this)
        analyticsUtil.trackResendCode()
    }

    override fun getLoginButton(): Button {
        return binding.googleButton
    }

}
