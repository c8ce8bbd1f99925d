package app.util

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.util.Locale

/**
 * Screen, keyboard and connectivity helpers that need a Context.
 */
object DimensionUtils {

    /**
     * Converts a value in the given unit (TypedValue.COMPLEX_UNIT_DIP, _SP …) to pixels with the
     * display metrics of the context, e.g. 80 dp on a 2.0 density screen gives 160 px.
     */
    fun applyDimension(context: Context, unit: Int, value: Float): Float =
        TypedValue.applyDimension(unit, value, context.resources.displayMetrics)

    fun toPixels(context: Context, unit: Int, value: Float): Float = applyDimension(context, unit, value)

    fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun showKeyboard(context: Context, view: View) {
        view.requestFocus()
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun isNetworkAvailable(context: Context): Boolean = context.isNetworkAvailable

    fun isConnected(context: Context): Boolean = context.isNetworkAvailable

    fun openStorePage(context: Context, packageName: String) = openStore(context, packageName)

    /**
     * The locale money is shown in.
     */
    fun locale(): Locale = currencyLocale()
}
