package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

fun View.closeKeyboard() {
    // A view not yet attached has no window token, so nothing is hidden.
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

fun Context.getImage(drawableId: Int, colorId: Int): Drawable {
    // Throws IllegalArgumentException when the vector drawable cannot be created.
    val unwrappedDrawable = requireNotNull(VectorDrawableCompat.create(resources, drawableId, theme))
    val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable)
    // colorId goes to setTint as given, while setImage resolves its tint through
    // ContextCompat.getColor.
    DrawableCompat.setTint(wrappedDrawable, colorId)
    // SRC_IN keeps the drawable's alpha shape and replaces its colour.
    DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_IN)
    return wrappedDrawable
}

infix fun Any.isSameClass(other: Any?): Boolean {
    // A null other gives false; subclasses never match their parent.
    return if (this === other) true else javaClass == other?.javaClass
}

@JvmName("isSameClassOf")
fun isSameClass(item: Any, other: Any?): Boolean = item.isSameClass(other)

fun ImageView.setImage(drawableId: Int, tintColor: Int) {

    setImageDrawable(VectorDrawableCompat.create(context.resources, drawableId, context.theme))
    setColorFilter(ContextCompat.getColor(context, tintColor), PorterDuff.Mode.SRC_IN)
}

fun View.toBitmap(): Bitmap =
    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
        val canvas = Canvas(it)
        layout(left, top, right, bottom)
        draw(canvas)
    }
