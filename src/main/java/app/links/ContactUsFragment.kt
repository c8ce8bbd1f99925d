/*
 * Shows the contact screen: a toolbar whose back arrow forwards to the activity's back press, a
 * version line built from the package info, and buttons that hand off to the dialer, to
 * Navigator.goToWebView, to SocialNetwork deep links or to a browser. A long press on the version
 * line plays the app notification sound and, when DeveloperAccessChecker allows it, calls
 * Navigator.onDismiss. All collaborators arrive through the constructor, so the fragment has to be
 * created by a FragmentFactory that supplies them. Every listener is attached once, from
 * onViewCreated through setupViews.
 */
package app.links

import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.pm.PackageInfoCompat
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker
import app.database.migration.DeveloperAccessChecker
import app.res.misc.Navigator
import app.res.misc.viewBinding
import com.minotra.sdk.R
import com.minotra.sdk.databinding.ContactUsViewBinding
import app.cart.products.NotificationSounds

class ContactUsFragment(private val applicationHelper: NotificationSounds, private val userRoleHelper: DeveloperAccessChecker, private val analyticsUtil: AnalyticsTracker,
        private val screenNavigator: Navigator) : Fragment(R.layout.contact_us_view) {

    
    private val binding by viewBinding(ContactUsViewBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        analyticsUtil.trackScreenClosed()
    }

    private fun setupViews() {
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        // Package info is looked up twice, once for versionName and once for the long version
        // code; for example "2.3.1" and 45 become the two format arguments of version_format.
        binding.versionTextView.text = getString(R.string.version_format, requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName, PackageInfoCompat.getLongVersionCode(requireContext().packageManager.getPackageInfo(
                requireContext().packageName, 0))
        )
        binding.versionTextView.setOnLongClickListener {
            return@setOnLongClickListener triggerEasterEgg()
        }

        with(binding) {
            btnGiveUsYourFeedback.setOnClickListener { dialPhone() }
            btnPhone.setOnClickListener { dialPhone() }

            btnWhatsapp.setOnClickListener { sendEmail() }
            btnEmail.setOnClickListener { sendEmail() }

            btnFacebook.setOnClickListener { openFacebook() }
            btnInstagram.setOnClickListener { openInstagram() }

            btnTwitter.setOnClickListener { openTwitter() }
            btnOurWebsite.setOnClickListener { openWebsite() }
        }
    }

    // Long press on the version: plays the notification sound and opens the debug screen for developers.
    private fun triggerEasterEgg(): Boolean {
        // Any exception from looking up or playing the sound is printed and swallowed, so the
        // access check below still runs.
        try {
            RingtoneManager.getRingtone(context, applicationHelper.appNotificationSoundUri).play()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Navigation happens only for users DeveloperAccessChecker accepts; others just hear the
        // sound.
        if (userRoleHelper.isAllowed()) {
            screenNavigator.onDismiss()
        }
        // Returning true marks the long press as consumed for every user, whether or not
        // navigation happened.
        return true
    }

    private fun sendEmail() {
        val emailAddress = getString(R.string.contactEmail)
        val emailTitle = getString(R.string.sendEmailTitle)
        // Both the email address and its title come from string resources and are handed to
        // Navigator unchanged.
        screenNavigator.goToWebView(emailAddress, emailTitle)
    }

    private fun dialPhone() {
        // ACTION_DIAL only pre-fills the dialer with the number, so no call permission is needed
        // and the user still confirms.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse(String.format("tel:%s", getString(R.string.phone_number)))
        startActivity(intent)
    }

    private fun openFacebook() {
        SocialNetwork.FACEBOOK.open(requireContext())
    }

    private fun openInstagram() {
        SocialNetwork.INSTAGRAM.open(requireContext())
    }

    private fun openTwitter() {
        SocialNetwork.TWITTER.open(requireContext())
    }

    private fun openWebsite() {
        val uri = Uri.parse(getString(R.string.website_url))
                .buildUpon().scheme("https").build()
        val openInBrowserIntent = Intent(Intent.ACTION_VIEW,  uri)
        startActivity(openInBrowserIntent)
    }
}
