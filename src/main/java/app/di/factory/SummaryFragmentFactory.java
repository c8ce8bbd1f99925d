/*
 * Builds a Fragment through UserAccessScreenModule.provideFragment from a ResetPasswordPresenter,
 * a Navigator and an ActionListener. get() pulls each from its provider per call and delegates to
 * provideSummaryFragment, which performs the module call and throws NullPointerException on a null
 * result. CatalogProviderFactory builds ResetPasswordPresenter from the same module type, and
 * AccountProviderFactory builds the EmailInput that presenter takes.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;
import app.res.misc.Navigator;
import app.resetpassword.ResetPasswordPresenter;
import app.ui.callback.ActionListener;

public final class SummaryFragmentFactory implements javax.inject.Provider {
  public final UserAccessScreenModule module;

  public final javax.inject.Provider<ResetPasswordPresenter> summarySource;

  public final javax.inject.Provider<Navigator> sessionId;

  public final javax.inject.Provider<ActionListener> navigator;

  public SummaryFragmentFactory(UserAccessScreenModule module,
      javax.inject.Provider<ResetPasswordPresenter> summarySource, javax.inject.Provider<Navigator> sessionId,
      javax.inject.Provider<ActionListener> navigator) {
    // Stores references only; no provider is touched until get().
    this.module = module;
    this.summarySource = summarySource;
    this.sessionId = sessionId;
    this.navigator = navigator;
  }

  /**
   * Three javax.inject.Provider lookups per call, in provideFragment's parameter order.
   */
  @Override
  public Fragment get() {
    return provideSummaryFragment(module, summarySource.get(), sessionId.get(), navigator.get());
  }

  public static SummaryFragmentFactory create(UserAccessScreenModule module,
      javax.inject.Provider<ResetPasswordPresenter> summarySource, javax.inject.Provider<Navigator> sessionId,
      javax.inject.Provider<ActionListener> navigator) {
    return new SummaryFragmentFactory(module, summarySource, sessionId, navigator);
  }

  public static Fragment provideSummaryFragment(UserAccessScreenModule instance,
      ResetPasswordPresenter summarySource, Navigator sessionId, ActionListener navigator) {
    // Inputs pass unchecked; only the returned fragment is tested below.
    Fragment fragment = instance.provideFragment(summarySource, sessionId, navigator);
    dagger.internal.Preconditions.checkNotNull(fragment);
    return fragment;
  }
}
