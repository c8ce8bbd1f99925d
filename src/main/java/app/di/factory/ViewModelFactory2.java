/*
 * Supplies an androidx ViewModel built by AnalyticsFragmentModule.provideAnalyticsViewModel. get()
 * takes an AnalyticsLogger from screenStateProvider and passes it, with the module, to
 * provideViewModel. provideViewModel throws a NullPointerException through checkNotNull if the
 * module returns null. FragmentFactory uses the same module type for provideAnalyticsFragment.
 */
package app.di.factory;

import app.analytics.AnalyticsLogger;
import javax.inject.Provider;
import androidx.lifecycle.ViewModel;

public final class ViewModelFactory2 implements Provider {
  public final AnalyticsFragmentModule module;

  public final Provider<AnalyticsLogger> screenStateProvider;

  public ViewModelFactory2(AnalyticsFragmentModule module,
      Provider<AnalyticsLogger> screenStateProvider) {
    this.module = module;
    this.screenStateProvider = screenStateProvider;
  }

  public static ViewModelFactory2 create(AnalyticsFragmentModule module,
      Provider<AnalyticsLogger> screenStateProvider) {
    return new ViewModelFactory2(module, screenStateProvider);
  }

  public static ViewModel provideViewModel(AnalyticsFragmentModule instance,
      AnalyticsLogger logger) {
    ViewModel viewModel = instance.provideAnalyticsViewModel(logger);
    dagger.internal.Preconditions.checkNotNull(viewModel);
    return viewModel;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, screenStateProvider.get());
  }
}
