/*
 * Supplies a PhoneValidator from UtilityModule.provideTextValidator, given the TextUtils2 that
 * textUtilsProvider yields on every get(); it mirrors PhoneFormatterFactory except for the module
 * method called and the result type.
 */
package app.di.providers;

import app.util.TextUtils2;
import app.phone.PhoneValidator;

public final class PhoneValidatorFactory implements javax.inject.Provider {
    public final UtilityModule module;
    public final javax.inject.Provider<TextUtils2> textUtilsProvider;

    public PhoneValidatorFactory(UtilityModule module2, javax.inject.Provider<TextUtils2> textUtilsProvider2) {
        this.module = module2;
        this.textUtilsProvider = textUtilsProvider2;
    }

    public static PhoneValidatorFactory create(UtilityModule module2, javax.inject.Provider<TextUtils2> textUtilsProvider2) {
        return new PhoneValidatorFactory(module2, textUtilsProvider2);
    }

    @Override
    public PhoneValidator get() {
        return proxyProvidePhoneValidator(this.module, (TextUtils2) this.textUtilsProvider.get());
    }

    /**
     * The TextUtils2 passes to the module unchanged; a null validator throws NullPointerException
     * rather than being returned.
     */
    public static PhoneValidator proxyProvidePhoneValidator(UtilityModule instance, TextUtils2 textUtils) {
        PhoneValidator provideTextValidator = instance.provideTextValidator(textUtils);
        dagger.internal.Preconditions.checkNotNull(provideTextValidator);
        return provideTextValidator;
    }
}
