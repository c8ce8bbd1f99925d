/*
 * Yields a Fragment made by BrandScreenModule.provideFragment from a single HistoryPresenter,
 * which get() fetches from its provider on each call. A null fragment causes NullPointerException.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;
import app.dalvito.HistoryPresenter;

public final class SettingsFragmentFactory implements javax.inject.Provider {
  public final BrandScreenModule module;

  /**
   * The only input. BrandScreenModule is also the module that ClientProviderFactory uses to build
   * HistoryView.
   */
  public final javax.inject.Provider<HistoryPresenter> settingsSource;

  public SettingsFragmentFactory(BrandScreenModule module,
      javax.inject.Provider<HistoryPresenter> settingsSource) {
    this.module = module;
    this.settingsSource = settingsSource;
  }

  @Override
  public Fragment get() {
    return provideSettingsFragment(module, settingsSource.get());
  }

  public static SettingsFragmentFactory create(BrandScreenModule module,
      javax.inject.Provider<HistoryPresenter> settingsSource) {
    return new SettingsFragmentFactory(module, settingsSource);
  }

  public static Fragment provideSettingsFragment(BrandScreenModule instance,
      HistoryPresenter settingsSource) {
    Fragment fragment = instance.provideFragment(settingsSource);
    // Rejects a null fragment with NullPointerException.
    dagger.internal.Preconditions.checkNotNull(fragment);
    return fragment;
  }
}
