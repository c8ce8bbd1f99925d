/*
 * Abstracts string resource lookup: plain, with one or two text arguments, or pluralised.
 */
package app.util

interface StringResolver {

    fun getPluralString(resId: Int, quantity: Int, arg: Int): String

    fun getStringWithArg(resId: Int, arg: String): String

    fun getStringWithTwoArgs(resId: Int, arg1: String, arg2: String): String

    fun getString(resId: Int): String
}
