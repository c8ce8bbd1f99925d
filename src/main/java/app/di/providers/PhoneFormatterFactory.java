/*
 * Supplies a PhoneFormatter from UtilityModule.provideTextFormatter, fed with a TextUtils2 that
 * textUtilsProvider yields on each get(). PhoneValidatorFactory has the same shape and takes the
 * same TextUtils2 provider type.
 */
package app.di.providers;

import app.util.TextUtils2;
import app.phone.PhoneFormatter;

public final class PhoneFormatterFactory implements javax.inject.Provider {
    public final UtilityModule module;
    public final javax.inject.Provider<TextUtils2> textUtilsProvider;

    public PhoneFormatterFactory(UtilityModule module2, javax.inject.Provider<TextUtils2> textUtilsProvider2) {
        this.module = module2;
        this.textUtilsProvider = textUtilsProvider2;
    }

    public static PhoneFormatterFactory create(UtilityModule module2, javax.inject.Provider<TextUtils2> textUtilsProvider2) {
        return new PhoneFormatterFactory(module2, textUtilsProvider2);
    }

    @Override
    public PhoneFormatter get() {
        return proxyProvidePhoneFormatter(this.module, (TextUtils2) this.textUtilsProvider.get());
    }

    /**
     * Static, so a caller with the module and a TextUtils2 can skip the factory; a null formatter
     * throws NullPointerException.
     */
    public static PhoneFormatter proxyProvidePhoneFormatter(UtilityModule instance, TextUtils2 textUtils) {
        PhoneFormatter provideTextFormatter = instance.provideTextFormatter(textUtils);
        dagger.internal.Preconditions.checkNotNull(provideTextFormatter);
        return provideTextFormatter;
    }
}
