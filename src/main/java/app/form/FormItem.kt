package app.form

import com.minotra.core.theme.Image

/**
 * The image() result is nullable, so callers must check it before use.
 */
interface FormItem {
    fun key(): String?

    /**
     * Returns the numerical identifier of the form item.
     */
    fun numericalId(): Int

    fun position(): Int

    /**
     * Returns the image of the form item.
     */
    fun image(): Image?
}
