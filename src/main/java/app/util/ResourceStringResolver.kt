/*
 * Implements StringResolver by passing each lookup to the given Context's resources, so callers
 * can format strings and plurals without holding a Context.
 */
package app.util

import android.content.Context

class ResourceStringResolver(private val context: Context) : StringResolver {

    /**
     * quantity picks the plural form; arg fills the format placeholder.
     */
    override fun getPluralString(resId: Int, quantity: Int, arg: Int): String =
        context.resources.getQuantityString(resId, quantity, arg)

    override fun getStringWithArg(resId: Int, arg: String): String =
        context.getString(resId, arg)

    override fun getStringWithTwoArgs(resId: Int, arg1: String, arg2: String): String =
        context.getString(resId, arg1, arg2)

    override fun getString(resId: Int): String = context.getString(resId)
}
