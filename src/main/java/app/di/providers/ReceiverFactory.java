/*
 * Supplies a TextUtils2 from the CompanyProxy module's provideStringUtil, which takes no
 * arguments; get() invokes it on each call and throws NullPointerException if it returns null.
 */
package app.di.providers;

import app.util.TextUtils2;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReceiverFactory implements Provider<TextUtils2> {
    public final CompanyProxy module;

    public ReceiverFactory(CompanyProxy module) {
        this.module = module;
    }

    public static ReceiverFactory create(CompanyProxy module) {
        return new ReceiverFactory(module);
    }

    public static TextUtils2 proxyProvideReceiver(CompanyProxy module) {
        TextUtils2 textUtils = module.provideStringUtil();
        Preconditions.checkNotNull(textUtils);
        return textUtils;
    }

    @Override
    public TextUtils2 get() {
        return proxyProvideReceiver(this.module);
    }
}
