/*
 * Builds the phone formatter and the phone validator, each from the TextUtils2 passed to its
 * provider.
 */
package app.di.providers

import app.util.TextUtils2
import app.phone.PhoneFormatter
import app.phone.PhoneValidator

class UtilityModule {

    fun provideTextFormatter(stringUtil: TextUtils2): PhoneFormatter {
        return PhoneFormatter(stringUtil)
    }

    fun provideTextValidator(stringUtil: TextUtils2): PhoneValidator {
        return PhoneValidator(stringUtil)
    }
}
