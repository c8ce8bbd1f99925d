/*
 * Implements ImageLoader with Glide, building a new request through GlideApp for each call and
 * binding it to the target view's context. load2 passes zero for both resource ids, so it sets
 * neither a placeholder nor an error image. loadResized applies only the non-zero ids.
 * loadWithCallbacks adds a listener that reports success or failure to the caller while Glide
 * still handles the result.
 */
package image.loader2

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import image.loader.ImageLoader

class GlideImageLoader : ImageLoader {

    /**
     * Same as loadResized(imageUrl, view, 0, 0), which leaves the image with no placeholder or
     * error drawable.
     */
    override fun load2(imageUrl: String?, view: ImageView) {
        loadResized(imageUrl, view, 0, 0)
    }

    override fun loadResized(
        imageUrl: String?,
        view: ImageView,
        placeholderImage: Int,
        errorImage: Int
    ) {
        // Declared with var so the builder can be replaced when an error image is added.
        var requestBuilder = GlideApp.with(view.context)
            .load(imageUrl)
            .applyPlaceholder(placeholderImage)

        // Zero means no error drawable, so error() is called only for a real resource id.
        if (errorImage != 0) {
            requestBuilder = requestBuilder.error(errorImage)
        }

        requestBuilder.into(view)
    }

    override fun loadWithPlaceholder(
        imageUrl: String?,
        view: ImageView,
        placeholderImage: Drawable
    ) {
        GlideApp.with(view.context)
            .load(imageUrl)
            .placeholder(placeholderImage)
            .into(view)
    }

    override fun loadWithCallbacks(
        imageUrl: String?,
        view: ImageView,
        success: () -> Unit,
        error: () -> Unit
    ) {
        GlideApp.with(view.context)
            .load(imageUrl)
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    error()
                    // Returning false marks the failure as not handled, so Glide continues its
                    // usual failure handling after the callback.
                    return false
                }
                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    success()
                    // Returning false lets Glide still set the drawable on the view after
                    // success() runs.
                    return false
                }
            })
            .into(view)
    }

    // Sets the placeholder only when a resource id is given
    fun <T> GlideRequest<T>.applyPlaceholder(placeholderImage: Int): GlideRequest<T> =
        if (placeholderImage != 0) placeholder(placeholderImage) else this
}
