/*
 * Maps each supported network to a LinkOpener holding an app deep link and a web URL, and opens
 * it.
 */
package app.links

import android.content.Context

enum class SocialNetwork {
    FACEBOOK, INSTAGRAM, TWITTER;

    fun open(context: Context) {
        // Inside with, the innermost receiver is the LinkOpener, so open(context) resolves on it
        // before this enum's own open.
        with(resolveLink()) {
            open(context)
        }
    }

    /**
     * The when covers every constant, so no else branch is needed and adding a constant forces a
     * new case.
     */
    fun resolveLink(): LinkOpener =
        when (this) {
            SocialNetwork.FACEBOOK -> LinkOpener(
                    "fb://page/1000000000000000",
                    "https://www.FACEBOOK.com/exampleapp"
            )
            SocialNetwork.INSTAGRAM -> LinkOpener(
                    "INSTAGRAM://user?username=exampleapp",
                    "https://www.INSTAGRAM.com/exampleapp"
            )
            SocialNetwork.TWITTER -> LinkOpener(
                    "TWITTER:///user?screen_name=exampleapp",
                    "https://TWITTER.com/exampleapp"
            )
        }
}
