/*
 * Turns a DeepLinkView into a shortened Firebase Dynamic Link for sharing. createDynamicLink
 * checks the view, builds the target https URI with buildInviteUri, adds Android, iOS and
 * social-preview settings, and asks Firebase for a short link, returning the pending Task.
 */
package app.deeplink

import android.content.Context
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.minotra.sdk.R

class DynamicLinkBuilder(
    private val applicationContext: Context
) {

    private fun buildInviteUri(deepLinkView: DeepLinkView): Uri {
        val builder = Uri.Builder()
            .scheme("https")
            .authority("mgm.shop.example")
            .path("/")

        when(deepLinkView) {
            is DeepLinkView.ReferralView -> {
                builder.appendEncodedPath("invite/")
                builder.appendEncodedPath(deepLinkView.referralCode)
            }
        }

        return builder.build()
    }

    fun createDynamicLink(deepLinkView: DeepLinkView): Task<ShortDynamicLink> {
        // A missing code yields an already-failed Task instead of a throw, so callers see it
        // through the same failure listeners as any other link error.
        if (deepLinkView is DeepLinkView.ReferralView && deepLinkView.referralCode == null) {
            return Tasks.forException(IllegalArgumentException("Referral code is missing"))
        }
        return FirebaseDynamicLinks.getInstance().createDynamicLink().apply {
            setLink(buildInviteUri(deepLinkView))
            setDomainUriPrefix("https://links.example")
            // Open links with this app on Android
            setAndroidParameters(DynamicLink.AndroidParameters.Builder(applicationContext.packageName).build())
            // Open links with this app on iOS
            setIosParameters(
                DynamicLink.IosParameters.Builder(applicationContext.packageName).apply {
                    setAppStoreId("YOUR_APP_STORE_ID")
                }.build()
            )

            // Title and description come from string resources and feed the preview shown when the
            // link is posted in social apps.
            setSocialMetaTagParameters(
                DynamicLink.SocialMetaTagParameters.Builder().apply {
                    setTitle(applicationContext.getString(R.string.rewards_share_title))
                    setDescription(applicationContext.getString(R.string.rewards_share_description))
                }.build()
            )
        }.buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT)
    }
}
