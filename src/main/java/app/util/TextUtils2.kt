/*
 * Groups text helpers for currency formatting, digit extraction and loose search matching. Search
 * matching normalises both sides through normalizeForSearch, then counts how many query words
 * appear inside some word of the text.
 */
package app.util

import java.text.Normalizer
import java.text.NumberFormat
import java.util.Locale

class TextUtils2 {

    fun formatCurrency(value: Double): String {
        return NumberFormat.getCurrencyInstance(currencyLocale()).format(value)
    }

    fun stripNonDigits(string: String): String {
        val regex = "[^\\d]".toRegex()
        return regex.replace(string, "")
    }

    fun normalizeForSearch(s: String): String {
        // NFD splits accented letters into a base letter and combining marks, which the next regex
        // removes, so "Café" becomes "cafe".
        val normalized = Normalizer.normalize(s.trim(), Normalizer.Form.NFD)
        return normalized.replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
            .lowercase(Locale.ROOT).removeLeadingS().trim()
    }

    /**
     * Only one leading 's' is dropped, after lowercasing, so "Sopa" normalises to "opa".
     */
    private fun String.removeLeadingS() = if (firstOrNull() == 's') this.drop(1) else this

    fun containsIgnoreCase(text: String, search: String): Boolean {
        return text.contains(search, ignoreCase = true)
    }

    fun matchesWordsAtThreshold(text: String, search: String, threshold: Double): Boolean {
        val words = text.trim().split(" ")
        val searchWords = search.trim().split(" ")
        var matched = 0
        for (searchWord in searchWords.map { normalizeForSearch(it) }) {
            for (word in words.map { normalizeForSearch(it) }) {
                // Substring match; the break makes each query word count at most once.
                if (word.contains(searchWord)) {
                    matched++
                    break
                }
            }
        }
        // Example: "red car" against "Red cars sale" matches both words, 2/2 = 1.0, which passes
        // any threshold up to 1.0.
        return matched * 1.0 / searchWords.size >= threshold
    }
}
