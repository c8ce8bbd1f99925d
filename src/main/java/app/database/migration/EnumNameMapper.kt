/*
 * Maps enum constants to and from lower-case hyphenated names, built once at construction; for
 * example, SOME_VALUE becomes some-value.
 */
package app.database.migration

import android.text.TextUtils
import java.util.EnumSet
import java.util.HashMap
import java.util.Locale

class EnumNameMapper<T: Enum<T>> (enumClass: Class<T>) {

    private val nameToValue = HashMap<String, T>()
    private val valueToName = HashMap<T, String>()

    init {
        // If two constants normalise to the same name, such as Foo and FOO, the later one
        // overwrites the earlier in nameToValue.
        EnumSet.allOf(enumClass).forEach { value ->
            value.name.let { name ->
                if (!TextUtils.isEmpty(name)) {
                    // Locale.ROOT keeps lower-casing the same on every device locale.
                    name.replace("_", "-").lowercase(Locale.ROOT).let {
                        nameToValue[it] = value
                        valueToName[value] = it
                    }
                }
            }
        }
    }

    fun toName(value: T?): String? {
        return if (value == null) null else valueToName[value]
    }

    fun fromName(name: String?): T? {
        // Lookup is exact: SOME-VALUE or some_value return null, as do null and empty input.
        return if (name == null || TextUtils.isEmpty(name)) null else nameToValue[name]
    }
}
