package image.loader

import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * Every method takes an image url (null loads nothing) and a target ImageView.
 */
interface ImageLoader {

    fun load2(url: String?, view: ImageView)

    fun loadWithPlaceholder(url: String?, view: ImageView, placeholder: Drawable)

    /**
     * The two ints are drawable or colour resource ids; zero means none.
     */
    fun loadResized(model: String?, into: ImageView, placeholder: Int, errorImage: Int)

    fun loadWithCallbacks(url: String?, view: ImageView, onImageLoaded: () -> Unit, onImageFailed: () -> Unit)
}
