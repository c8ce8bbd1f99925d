package app.di.factory;

import androidx.fragment.app.Fragment;

import app.res.misc.Navigator;
import com.minotra.communication.retrofit.terms.TermsApi;

/**
 * Builds the terms Fragment through TermsScreenFactory.createFragment from a TermsApi and a
 * Navigator, both resolved on every get().
 */
public final class TermsFragmentFactory implements o.a.a {
  public final TermsScreenFactory module;
  public final o.a.a<TermsApi> apiProvider;
  public final o.a.a<Navigator> navigatorProvider;
  public TermsFragmentFactory(TermsScreenFactory module, o.a.a<TermsApi> apiProvider,
      o.a.a<Navigator> navigatorProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.navigatorProvider = navigatorProvider;
  }
  public static TermsFragmentFactory create(TermsScreenFactory module, o.a.a<TermsApi> apiProvider,
      o.a.a<Navigator> navigatorProvider) {
    return new TermsFragmentFactory(module, apiProvider, navigatorProvider);
  }
  /**
   * The fragment passes through k.a.f.d before it is returned.
   */
  public static Fragment provideTermsFragment(TermsScreenFactory instance, TermsApi api,
      Navigator navigator) {
    Fragment fragment = instance.createFragment(api, navigator);
    k.a.f.d(fragment);
    return fragment;
  }
  @Override
  public Fragment get() {
    return provideTermsFragment(module, apiProvider.get(), navigatorProvider.get());
  }
}
