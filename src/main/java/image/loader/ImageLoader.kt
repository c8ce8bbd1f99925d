package image.loader

import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * Every method takes a non-null path and a target ImageView.
 */
interface ImageLoader {

    fun load2(path: String, imageView: ImageView)

    fun loadWithPlaceholder(path: String, imageView: ImageView, placeholder: Drawable)

    /**
     * This interface fixes no unit for width and height.
     */
    fun loadResized(path: String, imageView: ImageView, width: Int, height: Int)

    fun loadWithCallbacks(path: String, imageView: ImageView, onSuccess: () -> Unit, onFailure: () -> Unit)
}
