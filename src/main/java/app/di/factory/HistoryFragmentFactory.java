/*
 * Produces a Fragment from SocialSignInScreenModule.provideFragment, given a SignUpPresenter, a
 * Navigator, a GoogleLoginManager and an ActionListener taken from providers. get resolves all
 * four providers on each call and passes them through the static proxy. The proxy refuses a null
 * Fragment by throwing.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;
import app.auth.social.GoogleLoginManager;
import app.form.mapping.SignUpPresenter;
import app.res.misc.Navigator;
import app.ui.callback.ActionListener;
import javax.inject.Provider;

public final class HistoryFragmentFactory implements Provider<Fragment> {
  /**
   * Module whose provideFragment builds each result; shared by every get.
   */
  public final SocialSignInScreenModule module;

  public final Provider<SignUpPresenter> signUpPresenter;

  public final Provider<Navigator> navigator;

  public final Provider<GoogleLoginManager> googleLoginManager;

  public final Provider<ActionListener> actionListener;

  public HistoryFragmentFactory(SocialSignInScreenModule module,
      Provider<SignUpPresenter> signUpPresenter, Provider<Navigator> navigator,
      Provider<GoogleLoginManager> googleLoginManager, Provider<ActionListener> actionListener) {
    this.module = module;
    this.signUpPresenter = signUpPresenter;
    this.navigator = navigator;
    this.googleLoginManager = googleLoginManager;
    this.actionListener = actionListener;
  }

  @Override
  public Fragment get() {
    // No Fragment is reused: each call takes values from the providers again and asks the module
    // again.
    return proxyProvideHistoryFragment(module, signUpPresenter.get(), navigator.get(), googleLoginManager.get(), actionListener.get());
  }

  public static HistoryFragmentFactory create(SocialSignInScreenModule module,
      Provider<SignUpPresenter> signUpPresenter, Provider<Navigator> navigator,
      Provider<GoogleLoginManager> googleLoginManager, Provider<ActionListener> actionListener) {
    // Static equivalent of the constructor, with the same argument order.
    return new HistoryFragmentFactory(module, signUpPresenter, navigator, googleLoginManager, actionListener);
  }

  public static Fragment proxyProvideHistoryFragment(SocialSignInScreenModule instance,
      SignUpPresenter signUpPresenter, Navigator navigator, GoogleLoginManager googleLoginManager,
      ActionListener actionListener) {
    Fragment fragment = instance.provideFragment(signUpPresenter, navigator, googleLoginManager, actionListener);
    // Throws NullPointerException if the module returned null.
    dagger.internal.Preconditions.checkNotNull(fragment);
    return fragment;
  }
}
