/*
 * Builds a new ACTION_VIEW intent for a fixed https web address on each call.
 */
package app.cart.products

import android.content.Intent
import android.net.Uri

class WebsiteIntentFactory {

    fun createWebsiteIntent(): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brand.example"))
    }
}
