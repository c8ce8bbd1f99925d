package app.di.factory;

import androidx.fragment.app.Fragment;
import app.analytics.AnalyticsTracker;
import app.referral.share.ReferralShareViewModel;
import app.res.misc.Navigator;
import app.util.ImageFileHelper;
import image.loader.ImageLoader;

/**
 * Produces a Fragment through BottomScreenModule.provideFragment. Its ReferralShareViewModel input
 * is resolved through an o.a.a like the other four inputs.
 */
public final class HostFragmentFactory implements o.a.a {
  public final BottomScreenModule module;

  public final o.a.a<ReferralShareViewModel> fragmentSource;

  public final o.a.a<ImageFileHelper> repository;

  public final o.a.a<AnalyticsTracker> navigator;

  public final o.a.a<ImageLoader> presenterStore;

  public final o.a.a<Navigator> sessionId;

  public HostFragmentFactory(BottomScreenModule module,
      o.a.a<ReferralShareViewModel> fragmentSource, o.a.a<ImageFileHelper> repository,
      o.a.a<AnalyticsTracker> navigator, o.a.a<ImageLoader> presenterStore,
      o.a.a<Navigator> sessionId) {
    this.module = module;
    this.fragmentSource = fragmentSource;
    this.repository = repository;
    this.navigator = navigator;
    this.presenterStore = presenterStore;
    this.sessionId = sessionId;
  }

  /**
   * A fresh get() on each of the five o.a.a fields per call, so the fragment receives whatever
   * those return at that moment.
   */
  @Override
  public Fragment get() {
    return provideHostFragment(module, fragmentSource.get(), repository.get(), navigator.get(), presenterStore.get(), sessionId.get());
  }

  public static HostFragmentFactory create(BottomScreenModule module,
      o.a.a<ReferralShareViewModel> fragmentSource, o.a.a<ImageFileHelper> repository,
      o.a.a<AnalyticsTracker> navigator, o.a.a<ImageLoader> presenterStore,
      o.a.a<Navigator> sessionId) {
    return new HostFragmentFactory(module, fragmentSource, repository, navigator, presenterStore, sessionId);
  }

  /**
   * Shared by get() and by direct callers. Whatever provideFragment returns passes through k.a.f.d
   * first.
   */
  public static Fragment provideHostFragment(BottomScreenModule instance,
      ReferralShareViewModel fragmentSource, ImageFileHelper repository,
      AnalyticsTracker navigator, ImageLoader presenterStore, Navigator sessionId) {
    Fragment fragment = instance.provideFragment(fragmentSource, repository, navigator, presenterStore, sessionId);
    k.a.f.d(fragment);
    return fragment;
  }
}
