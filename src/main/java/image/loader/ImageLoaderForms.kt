package image.loader

import android.widget.ImageView

/**
 * The form some callers write loadResized in: a background colour id then a placeholder drawable id,
 * handed to the loader's placeholder and error slots in that order.
 */
fun ImageLoader.loadResized(url: String?, view: ImageView, backgroundColorId: Int, placeholderDrawableId: Int) =
    loadResized(url, view, backgroundColorId, placeholderDrawableId)
