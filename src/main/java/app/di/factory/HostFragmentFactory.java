/*
 * Turns BottomScreenModule.provideFragment into a Fragment provider. The constructor or create
 * fixes the module and five providers. get() calls each provider once, left to right, and passes
 * the results to provideHostFragment, which returns the module's fragment after a non-null check
 * and throws NullPointerException otherwise. SessionManagerFactory, also backed by
 * BottomScreenModule, is the factory that builds ReferralShareViewModel from twelve inputs.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;
import app.analytics.AnalyticsTracker;
import app.referral.share.ReferralShareViewModel;
import app.res.misc.Navigator;
import app.util.ImageFileHelper;
import image.loader.ImageLoader;

/**
 * Produces a Fragment through BottomScreenModule.provideFragment. Its ReferralShareViewModel input
 * is resolved through an javax.inject.Provider like the other four inputs.
 */
public final class HostFragmentFactory implements javax.inject.Provider {
  public final BottomScreenModule module;

  /**
   * First argument to provideFragment and evaluated before the other four, so an exception here
   * skips them all and the module is never called.
   */
  public final javax.inject.Provider<ReferralShareViewModel> fragmentSource;

  public final javax.inject.Provider<ImageFileHelper> repository;

  public final javax.inject.Provider<AnalyticsTracker> navigator;

  public final javax.inject.Provider<ImageLoader> presenterStore;

  public final javax.inject.Provider<Navigator> sessionId;

  public HostFragmentFactory(BottomScreenModule module,
      javax.inject.Provider<ReferralShareViewModel> fragmentSource, javax.inject.Provider<ImageFileHelper> repository,
      javax.inject.Provider<AnalyticsTracker> navigator, javax.inject.Provider<ImageLoader> presenterStore,
      javax.inject.Provider<Navigator> sessionId) {
    // Stores the references as given; null checks happen only on the module's output, not here.
    this.module = module;
    this.fragmentSource = fragmentSource;
    this.repository = repository;
    this.navigator = navigator;
    this.presenterStore = presenterStore;
    this.sessionId = sessionId;
  }

  /**
   * A fresh get() on each of the five javax.inject.Provider fields per call, so the fragment receives whatever
   * those return at that moment.
   */
  @Override
  public Fragment get() {
    return provideHostFragment(module, fragmentSource.get(), repository.get(), navigator.get(), presenterStore.get(), sessionId.get());
  }

  public static HostFragmentFactory create(BottomScreenModule module,
      javax.inject.Provider<ReferralShareViewModel> fragmentSource, javax.inject.Provider<ImageFileHelper> repository,
      javax.inject.Provider<AnalyticsTracker> navigator, javax.inject.Provider<ImageLoader> presenterStore,
      javax.inject.Provider<Navigator> sessionId) {
    return new HostFragmentFactory(module, fragmentSource, repository, navigator, presenterStore, sessionId);
  }

  /**
   * Usable directly with already-resolved values, bypassing the providers entirely.
   */
  public static Fragment provideHostFragment(BottomScreenModule instance,
      ReferralShareViewModel fragmentSource, ImageFileHelper repository,
      AnalyticsTracker navigator, ImageLoader presenterStore, Navigator sessionId) {
    Fragment fragment = instance.provideFragment(fragmentSource, repository, navigator, presenterStore, sessionId);
    // Throws NullPointerException if the module returns null; otherwise the fragment is returned
    // as is.
    dagger.internal.Preconditions.checkNotNull(fragment);
    return fragment;
  }
}
