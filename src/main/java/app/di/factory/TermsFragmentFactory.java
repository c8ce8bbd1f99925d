/*
 * Builds a Fragment for dependency injection by passing a TermsApi and a Navigator from the stored
 * providers to the TermsScreenFactory module's createFragment. get calls the static
 * provideTermsFragment, which can also be used directly and rejects a null result with
 * NullPointerException.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;

import app.res.misc.Navigator;
import com.minotra.communication.retrofit.terms.TermsApi;

public final class TermsFragmentFactory implements javax.inject.Provider {
  public final TermsScreenFactory module;
  public final javax.inject.Provider<TermsApi> apiProvider;
  public final javax.inject.Provider<Navigator> navigatorProvider;
  public TermsFragmentFactory(TermsScreenFactory module, javax.inject.Provider<TermsApi> apiProvider,
      javax.inject.Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.navigatorProvider = navigatorProvider;
  }
  public static TermsFragmentFactory create(TermsScreenFactory module, javax.inject.Provider<TermsApi> apiProvider,
      javax.inject.Provider<Navigator> navigatorProvider) {
    return new TermsFragmentFactory(module, apiProvider, navigatorProvider);
  }
  public static Fragment provideTermsFragment(TermsScreenFactory instance, TermsApi api,
      Navigator navigator) {
    Fragment fragment = instance.createFragment(api, navigator);
    dagger.internal.Preconditions.checkNotNull(fragment);
    return fragment;
  }
  /**
   * Fetches the TermsApi before the Navigator on every call, so a failure in apiProvider leaves
   * navigatorProvider unqueried.
   */
  @Override
  public Fragment get() {
    return provideTermsFragment(module, apiProvider.get(), navigatorProvider.get());
  }
}
