// Stand-in for the GlideApp, GlideRequests and GlideRequest classes that Glide's annotation processor
// generates from MyAppGlideModule (this build runs no annotation processing). Each call is handed to
// Glide's own RequestManager and RequestBuilder.
package image.loader2

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestListener

object GlideApp {
    @JvmStatic
    fun with(context: Context): GlideRequests = GlideRequests(Glide.with(context))
}

class GlideRequests(private val requestManager: RequestManager) {
    fun load(url: String?): GlideRequest<Drawable> = GlideRequest(requestManager.load(url))
}

class GlideRequest<T>(private val builder: RequestBuilder<T>) {
    fun placeholder(resourceId: Int): GlideRequest<T> = GlideRequest(builder.placeholder(resourceId))

    fun placeholder(drawable: Drawable): GlideRequest<T> = GlideRequest(builder.placeholder(drawable))

    fun error(resourceId: Int): GlideRequest<T> = GlideRequest(builder.error(resourceId))

    fun addListener(listener: RequestListener<T>): GlideRequest<T> = GlideRequest(builder.addListener(listener))

    fun into(view: ImageView) {
        builder.into(view)
    }
}
