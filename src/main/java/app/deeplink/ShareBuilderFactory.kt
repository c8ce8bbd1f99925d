package app.deeplink

import androidx.fragment.app.FragmentActivity

class ShareBuilderFactory(
    private val activity: FragmentActivity
) {
    /**
     * Each call returns a new builder bound to the activity. Nothing is cached.
     */
    fun createShareBuilder(): i.b.k.c.a {
        return i.b.k.c.a(activity)
    }

}
