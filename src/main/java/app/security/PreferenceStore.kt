/*
 * Reads and writes strings in a private preferences file, each keyed by a SecurityCategory path
 * formatted with a brand id.
 */
package app.security

import android.content.Context
import android.content.SharedPreferences

internal class PreferenceStore {
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("com.minotra.security", Context.MODE_PRIVATE)

    fun getValue(context: Context, category: SecurityCategory, brandId: Int): String? =
        getPreferences(context).getString(category.format(brandId), null)

    fun putValue(context: Context, category: SecurityCategory, brandId: Int, value: String?) =
        getPreferences(context).edit().putString(category.format(brandId), value).apply()

    fun clearStore(context: Context) {
        with (getPreferences(context)) {
            // Removes every key containing "/brand", which covers BRAND and USER entries for any
            // brand id but keeps the GATEWAY entry.
            all.keys.forEach {
                if (SecurityCategory.isBrandPath(it)) {
                    edit().remove(it).apply()
                }
            }
        }
    }

}
