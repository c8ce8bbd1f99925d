/*
 * Builds a Fragment for dependency injection by calling the CardListScreenFactory module's
 * createFragment with a MissingCardInformationPresenter, a PaymentFormatter, a TextUtils2 and an
 * ActionListener from the stored providers. get fetches them in that order and delegates to the
 * static provideScreenFragment, which rejects a null result. The presenter type is the one
 * ScreenStateFactory produces from the same module type.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;

import app.card.model.PaymentFormatter;
import app.missingcard.MissingCardInformationPresenter;
import app.ui.callback.ActionListener;
import app.util.TextUtils2;

public final class ScreenFragmentFactory2 implements javax.inject.Provider {
  public final CardListScreenFactory module;
  /**
   * Queried once per get, so the fragment receives whatever presenter instance this provider
   * yields at that moment.
   */
  public final javax.inject.Provider<MissingCardInformationPresenter> presenterProvider;
  public final javax.inject.Provider<PaymentFormatter> paymentFormatterProvider;
  public final javax.inject.Provider<TextUtils2> textUtilsProvider;
  public final javax.inject.Provider<ActionListener> actionListenerProvider;
  public ScreenFragmentFactory2(CardListScreenFactory module,
      javax.inject.Provider<MissingCardInformationPresenter> presenterProvider,
      javax.inject.Provider<PaymentFormatter> paymentFormatterProvider,
      javax.inject.Provider<TextUtils2> textUtilsProvider,
      javax.inject.Provider<ActionListener> actionListenerProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.paymentFormatterProvider = paymentFormatterProvider;
    this.textUtilsProvider = textUtilsProvider;
    this.actionListenerProvider = actionListenerProvider;
  }
  public static ScreenFragmentFactory2 create(CardListScreenFactory module,
      javax.inject.Provider<MissingCardInformationPresenter> presenterProvider,
      javax.inject.Provider<PaymentFormatter> paymentFormatterProvider,
      javax.inject.Provider<TextUtils2> textUtilsProvider, javax.inject.Provider<ActionListener> actionListenerProvider) {
    return new ScreenFragmentFactory2(module, presenterProvider, paymentFormatterProvider, textUtilsProvider, actionListenerProvider);
  }
  public static Fragment provideScreenFragment(CardListScreenFactory instance,
      MissingCardInformationPresenter presenter, PaymentFormatter paymentFormatter,
      TextUtils2 textUtils, ActionListener actionListener) {
    Fragment fragment = instance.createFragment(presenter, paymentFormatter, textUtils, actionListener);
    // Throws NullPointerException when createFragment returns null, so get never yields a null
    // Fragment.
    dagger.internal.Preconditions.checkNotNull(fragment);
    return fragment;
  }
  /**
   * Calls createFragment afresh on every invocation; this factory caches no Fragment.
   */
  @Override
  public Fragment get() {
    return provideScreenFragment(module, presenterProvider.get(), paymentFormatterProvider.get(), textUtilsProvider.get(), actionListenerProvider.get());
  }
}
