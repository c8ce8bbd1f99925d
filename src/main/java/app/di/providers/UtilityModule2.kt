/*
 * Builds the document formatter and validator from a shared TextUtils2, creating new objects on
 * each call.
 */
package app.di.providers

import app.document.CpfFormatter
import app.document.CpfValidator
import app.util.TextUtils2

class UtilityModule2 {
    fun provideStringValidator(stringUtil: TextUtils2) = CpfFormatter(stringUtil)
    fun provideStringFormatter(stringUtil: TextUtils2) = CpfValidator(
        stringUtil
    )
}
