package app.di.factory;

import androidx.fragment.app.Fragment;
import app.res.misc.Navigator;
import app.resetpassword.ResetPasswordPresenter;
import app.ui.callback.ActionListener;

/**
 * Produces a Fragment through UserAccessScreenModule.provideFragment. Its first input is a
 * ResetPasswordPresenter, the type CatalogProviderFactory returns.
 */
public final class SummaryFragmentFactory implements o.a.a {
  public final UserAccessScreenModule module;

  public final o.a.a<ResetPasswordPresenter> summarySource;

  public final o.a.a<Navigator> sessionId;

  public final o.a.a<ActionListener> navigator;

  public SummaryFragmentFactory(UserAccessScreenModule module,
      o.a.a<ResetPasswordPresenter> summarySource, o.a.a<Navigator> sessionId,
      o.a.a<ActionListener> navigator) {
    this.module = module;
    this.summarySource = summarySource;
    this.sessionId = sessionId;
    this.navigator = navigator;
  }

  /**
   * Three o.a.a lookups per call, in provideFragment's parameter order.
   */
  @Override
  public Fragment get() {
    return provideSummaryFragment(module, summarySource.get(), sessionId.get(), navigator.get());
  }

  public static SummaryFragmentFactory create(UserAccessScreenModule module,
      o.a.a<ResetPasswordPresenter> summarySource, o.a.a<Navigator> sessionId,
      o.a.a<ActionListener> navigator) {
    return new SummaryFragmentFactory(module, summarySource, sessionId, navigator);
  }

  /**
   * Static. The fragment goes through k.a.f.d before it is returned.
   */
  public static Fragment provideSummaryFragment(UserAccessScreenModule instance,
      ResetPasswordPresenter summarySource, Navigator sessionId, ActionListener navigator) {
    Fragment fragment = instance.provideFragment(summarySource, sessionId, navigator);
    k.a.f.d(fragment);
    return fragment;
  }
}
