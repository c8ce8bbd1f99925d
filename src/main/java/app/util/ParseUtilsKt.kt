/*
 * Parses nullable strings to integers with a fallback, and merges one Bundle into another in
 * place.
 */
@file:JvmName("ParseUtilsKt")

package app.util

import android.os.Bundle

// For values like "3/5" the last non-empty segment is parsed.
fun String?.parseIntOrDefault(defaultValue: Int = -1): Int {
    return try {
        if (this == null) {
            return defaultValue
        }
        if (indexOf("/") >= 0) {
            // Trailing empty pieces are dropped, so "3/5/" still parses as 5; unparsable input
            // ends in the catch.
            val parts = split("/".toRegex()).dropLastWhile { it.isEmpty() }
            parts[parts.size - 1].toInt()
        } else {
            this.toInt()
        }
    } catch (e: Exception) {
        defaultValue
    }
}

fun Bundle.join(bundle: Bundle): Bundle {
    // Keys already present are overwritten; returning this allows chaining.
    putAll(bundle)
    return this
}
