package image.loader

import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * Every method takes a path, which may be null, and a target ImageView.
 */
interface ImageLoader {

    fun load(path: String?, imageView: ImageView)

    fun load2(path: String?, imageView: ImageView) = load(path, imageView)

    fun loadWithPlaceholder(path: String?, imageView: ImageView, placeholder: Drawable)

    /**
     * A zero placeholder or error image id sets none.
     */
    fun loadResized(path: String?, imageView: ImageView, placeholderImage: Int, errorImage: Int)

    fun loadWithCallbacks(path: String?, imageView: ImageView, onSuccess: () -> Unit, onFailure: () -> Unit)
}
