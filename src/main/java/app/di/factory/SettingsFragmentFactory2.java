/*
 * Builds a Fragment from SignInScreenModule.provideFragment, given a SignInPresenter, a
 * GoogleLoginManager, a Navigator and an ActionListener. Its presenter provider can be
 * CheckoutPresenterFactory. In that case one get also resolves that factory's thirteen
 * dependencies. The static proxy rejects a null Fragment.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;
import app.auth.social.GoogleLoginManager;
import app.login.mapping.SignInPresenter;
import app.res.misc.Navigator;
import app.ui.callback.ActionListener;
import javax.inject.Provider;

public final class SettingsFragmentFactory2 implements Provider<Fragment> {
  public final SignInScreenModule module;

  /**
   * Can be CheckoutPresenterFactory, which implements Provider<SignInPresenter> for the same
   * module type.
   */
  public final Provider<SignInPresenter> signInPresenter;

  public final Provider<GoogleLoginManager> googleLoginManager;

  public final Provider<Navigator> navigator;

  public final Provider<ActionListener> actionListener;

  public SettingsFragmentFactory2(SignInScreenModule module,
      Provider<SignInPresenter> signInPresenter,
      Provider<GoogleLoginManager> googleLoginManager, Provider<Navigator> navigator,
      Provider<ActionListener> actionListener) {
    this.module = module;
    this.signInPresenter = signInPresenter;
    this.googleLoginManager = googleLoginManager;
    this.navigator = navigator;
    this.actionListener = actionListener;
  }

  @Override
  public Fragment get() {
    // Providers are resolved in argument order on every call, and the module builds a new result
    // each time it is asked.
    return proxyProvideSettingsFragment(module, signInPresenter.get(), googleLoginManager.get(), navigator.get(), actionListener.get());
  }

  public static SettingsFragmentFactory2 create(SignInScreenModule module,
      Provider<SignInPresenter> signInPresenter, Provider<GoogleLoginManager> googleLoginManager,
      Provider<Navigator> navigator, Provider<ActionListener> actionListener) {
    // Static equivalent of the constructor.
    return new SettingsFragmentFactory2(module, signInPresenter, googleLoginManager, navigator, actionListener);
  }

  public static Fragment proxyProvideSettingsFragment(SignInScreenModule instance,
      SignInPresenter signInPresenter, GoogleLoginManager googleLoginManager, Navigator navigator,
      ActionListener actionListener) {
    Fragment fragment = instance.provideFragment(signInPresenter, googleLoginManager, navigator, actionListener);
    // Throws NullPointerException if the module returned null.
    dagger.internal.Preconditions.checkNotNull(fragment);
    return fragment;
  }
}
