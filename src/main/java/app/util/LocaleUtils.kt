/*
 * Builds a new pt-BR Locale on each call; DimensionUtils.locale returns it.
 */
package app.util

import java.util.Locale

fun currencyLocale(): Locale = Locale("pt", "BR")
