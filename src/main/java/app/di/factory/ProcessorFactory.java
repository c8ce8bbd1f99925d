/*
 * Supplies an EditAccountPresenter from a RegistrationFragmentModule. get() reads eight providers:
 * Context, catalog.service UserSession, UserService, ResponseHandler, TextUtils2, CpfValidator,
 * PhoneValidator and Navigator. It hands the values to provideEditAccountPresenter, which calls
 * the module's provideRegistrationPresenter and throws a NullPointerException via checkNotNull on
 * a null result. FragmentFactory5 takes this presenter type as one of its inputs, built from the
 * same module type.
 */
package app.di.factory;

import android.content.Context;
import catalog.service.UserSession;
import communication.response.ResponseHandler;
import communication.service.UserService;
import app.document.CpfValidator;
import app.editaccount.EditAccountPresenter;
import app.phone.PhoneValidator;
import app.res.misc.Navigator;
import app.util.TextUtils2;
import javax.inject.Provider;

public final class ProcessorFactory implements Provider {
  public final RegistrationFragmentModule module;

  public final Provider<Context> contextProvider;

  public final Provider<UserSession> sessionProvider;

  public final Provider<UserService> databaseProvider;

  public final Provider<ResponseHandler> interceptorProvider;

  public final Provider<TextUtils2> eventProvider;

  public final Provider<CpfValidator> trackerProvider;

  public final Provider<PhoneValidator> reporterProvider;

  public final Provider<Navigator> deviceProvider;

  /**
   * Fields are filled by position, and the names do not track the types. For example,
   * deviceProvider holds the Navigator and trackerProvider holds the CpfValidator. Any reorder
   * must be mirrored in create and get().
   */
  public ProcessorFactory(RegistrationFragmentModule module,
      Provider<Context> contextProvider, Provider<UserSession> sessionProvider,
      Provider<UserService> databaseProvider,
      Provider<ResponseHandler> interceptorProvider, Provider<TextUtils2> eventProvider,
      Provider<CpfValidator> trackerProvider,
      Provider<PhoneValidator> reporterProvider, Provider<Navigator> deviceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.databaseProvider = databaseProvider;
    this.interceptorProvider = interceptorProvider;
    this.eventProvider = eventProvider;
    this.trackerProvider = trackerProvider;
    this.reporterProvider = reporterProvider;
    this.deviceProvider = deviceProvider;
  }

  public static ProcessorFactory create(RegistrationFragmentModule module,
      Provider<Context> contextProvider, Provider<UserSession> sessionProvider,
      Provider<UserService> databaseProvider,
      Provider<ResponseHandler> interceptorProvider, Provider<TextUtils2> eventProvider,
      Provider<CpfValidator> trackerProvider,
      Provider<PhoneValidator> reporterProvider, Provider<Navigator> deviceProvider) {
    return new ProcessorFactory(module, contextProvider, sessionProvider, databaseProvider, interceptorProvider, eventProvider, trackerProvider, reporterProvider, deviceProvider);
  }

  /**
   * Arguments go to provideRegistrationPresenter in the order received. A module that returns null
   * makes checkNotNull throw here, before any caller holds the presenter.
   */
  public static EditAccountPresenter provideEditAccountPresenter(
      RegistrationFragmentModule instance, Context context, UserSession appSession,
      UserService userDao, ResponseHandler interceptor, TextUtils2 eventLogger,
      CpfValidator cpfValidator, PhoneValidator phoneValidator, Navigator deviceManager) {
    EditAccountPresenter presenter = instance.provideRegistrationPresenter(context, appSession, userDao, interceptor, eventLogger, cpfValidator, phoneValidator, deviceManager);
    dagger.internal.Preconditions.checkNotNull(presenter);
    return presenter;
  }

  @Override
  public EditAccountPresenter get() {
    // Every call fetches all eight values again, left to right, and asks the module for a new
    // result.
    return provideEditAccountPresenter(module, contextProvider.get(), sessionProvider.get(), databaseProvider.get(), interceptorProvider.get(), eventProvider.get(), trackerProvider.get(), reporterProvider.get(), deviceProvider.get());
  }
}
