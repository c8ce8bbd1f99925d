/*
 * Yields the Fragment built by RegistrationFragmentModule.provideRegistrationFragment from eight
 * dependencies. These are two different UserSession types, an EditAccountPresenter, a
 * CpfFormatter, a PhoneFormatter, a DateFormatter, a TextUtils2 and an ActionListener. get() reads
 * the eight providers in constructor order and passes the values to provideFragment, which rejects
 * a null Fragment through checkNotNull. The EditAccountPresenter it consumes is the type
 * ProcessorFactory builds from the same module type.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;
import app.cart.products.UserSession;
import app.datetime.DateFormatter;
import app.document.CpfFormatter;
import app.editaccount.EditAccountPresenter;
import app.phone.PhoneFormatter;
import app.ui.callback.ActionListener;
import app.util.TextUtils2;
import javax.inject.Provider;

public final class FragmentFactory5 implements Provider {
  public final RegistrationFragmentModule module;

  public final Provider<UserSession> deviceProvider;

  public final Provider<EditAccountPresenter> checkoutProvider;

  /**
   * The catalog.service type is written out in full because the simple name UserSession already
   * refers to the app.cart.products import in this file.
   */
  public final Provider<catalog.service.UserSession> sessionProvider;

  public final Provider<CpfFormatter> analyticsProvider;

  public final Provider<PhoneFormatter> crashProvider;

  public final Provider<DateFormatter> imageProvider;

  public final Provider<TextUtils2> eventProvider;

  public final Provider<ActionListener> configProvider;

  public FragmentFactory5(RegistrationFragmentModule module,
      Provider<UserSession> deviceProvider, Provider<EditAccountPresenter> checkoutProvider,
      Provider<catalog.service.UserSession> sessionProvider,
      Provider<CpfFormatter> analyticsProvider,
      Provider<PhoneFormatter> crashProvider, Provider<DateFormatter> imageProvider,
      Provider<TextUtils2> eventProvider, Provider<ActionListener> configProvider) {
    this.module = module;
    this.deviceProvider = deviceProvider;
    this.checkoutProvider = checkoutProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.crashProvider = crashProvider;
    this.imageProvider = imageProvider;
    this.eventProvider = eventProvider;
    this.configProvider = configProvider;
  }

  public static FragmentFactory5 create(RegistrationFragmentModule module,
      Provider<UserSession> deviceProvider, Provider<EditAccountPresenter> checkoutProvider,
      Provider<catalog.service.UserSession> sessionProvider,
      Provider<CpfFormatter> analyticsProvider,
      Provider<PhoneFormatter> crashProvider, Provider<DateFormatter> imageProvider,
      Provider<TextUtils2> eventProvider, Provider<ActionListener> configProvider) {
    return new FragmentFactory5(module, deviceProvider, checkoutProvider, sessionProvider, analyticsProvider, crashProvider, imageProvider, eventProvider, configProvider);
  }

  /**
   * The first parameter is the app.cart.products UserSession and the third is the catalog.service
   * one. The module receives them in these same positions.
   */
  public static Fragment provideFragment(RegistrationFragmentModule instance,
      UserSession deviceManager, EditAccountPresenter checkoutPresenter,
      catalog.service.UserSession session, CpfFormatter crashManager,
      PhoneFormatter appStartTimeProvider, DateFormatter imageProvider,
      TextUtils2 eventLogger, ActionListener config) {
    Fragment fragment = instance.provideRegistrationFragment(deviceManager, checkoutPresenter, session, crashManager, appStartTimeProvider, imageProvider, eventLogger, config);
    dagger.internal.Preconditions.checkNotNull(fragment);
    return fragment;
  }

  @Override
  public Fragment get() {
    // Providers are called left to right, deviceProvider first and configProvider last, on every
    // call.
    return provideFragment(module, deviceProvider.get(), checkoutProvider.get(), sessionProvider.get(), analyticsProvider.get(), crashProvider.get(), imageProvider.get(), eventProvider.get(), configProvider.get());
  }
}
