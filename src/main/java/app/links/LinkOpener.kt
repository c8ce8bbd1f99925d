/*
 * Opens an external link, trying the scheme URI first and falling back to the page URI when
 * starting the first activity throws, for instance when no app handles it.
 */
package app.links

import android.content.Context
import android.content.Intent
import android.net.Uri

class LinkOpener(
        private val scheme: String,
        private val page: String
) {

    fun open(context: Context) {
        try {
            // Try the scheme link first
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(scheme))
            // NEW_TASK lets startActivity work from a context that is not an Activity, such as the
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            // If that fails, open the fallback page
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(page))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

    }

}
