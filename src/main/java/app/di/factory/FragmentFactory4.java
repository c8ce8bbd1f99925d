/*
 * Yields the Fragment built by SocialFragmentModule.provideSocialFragment. get() reads five
 * providers in order: GoogleLoginManager, SignInPresenter, Navigator, AnalyticsTracker and
 * MyApplication. It hands the values to provideFragment, which turns a null result into a
 * NullPointerException via checkNotNull. Fields and parameters are matched to the module method by
 * position and type, not by name; profilePresenterProvider, for example, holds the
 * GoogleLoginManager.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;
import app.analytics.AnalyticsTracker;
import app.auth.social.GoogleLoginManager;
import app.login.mapping.SignInPresenter;
import app.res.misc.Navigator;
import com.minotra.sdk.contracts.model.MyApplication;
import javax.inject.Provider;

public final class FragmentFactory4 implements Provider {
  public final SocialFragmentModule module;

  public final Provider<GoogleLoginManager> profilePresenterProvider;

  public final Provider<SignInPresenter> profileRepositoryProvider;

  public final Provider<Navigator> accountProvider;

  public final Provider<AnalyticsTracker> appConfigProvider;

  public final Provider<MyApplication> applicationProvider;

  public FragmentFactory4(SocialFragmentModule module,
      Provider<GoogleLoginManager> profilePresenterProvider,
      Provider<SignInPresenter> profileRepositoryProvider,
      Provider<Navigator> accountProvider, Provider<AnalyticsTracker> appConfigProvider,
      Provider<MyApplication> applicationProvider) {
    this.module = module;
    this.profilePresenterProvider = profilePresenterProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.accountProvider = accountProvider;
    this.appConfigProvider = appConfigProvider;
    this.applicationProvider = applicationProvider;
  }

  public static FragmentFactory4 create(SocialFragmentModule module,
      Provider<GoogleLoginManager> profilePresenterProvider,
      Provider<SignInPresenter> profileRepositoryProvider,
      Provider<Navigator> accountProvider, Provider<AnalyticsTracker> appConfigProvider,
      Provider<MyApplication> applicationProvider) {
    return new FragmentFactory4(module, profilePresenterProvider, profileRepositoryProvider, accountProvider, appConfigProvider, applicationProvider);
  }

  /**
   * Each argument passes straight through in the order received. Since all five types differ, a
   * reordering would fail to compile instead of miswiring.
   */
  public static Fragment provideFragment(SocialFragmentModule instance,
      GoogleLoginManager presenter, SignInPresenter profileRepository, Navigator account,
      AnalyticsTracker appConfig, MyApplication application) {
    Fragment fragment = instance.provideSocialFragment(presenter, profileRepository, account, appConfig, application);
    dagger.internal.Preconditions.checkNotNull(fragment);
    return fragment;
  }

  @Override
  public Fragment get() {
    // The five provider calls run left to right before the module runs. An exception from an
    // earlier provider therefore skips the later ones, and no Fragment is built.
    return provideFragment(module, profilePresenterProvider.get(), profileRepositoryProvider.get(), accountProvider.get(), appConfigProvider.get(), applicationProvider.get());
  }
}
