/*
 * Produces an OrderTypeFieldsModel by resolving eight dependencies, among them a CpfValidator, a
 * PhoneValidator and a LocationStateController, and passing them to
 * PlaceScreenModule.provideModel. PresenterFactory takes a Provider<OrderTypeFieldsModel>, which
 * this class implements, and turns the model into an OrderTypeFieldsPresenter. Each get resolves
 * every provider again and calls the module anew. The static proxy rejects a null model.
 */
package app.di.factory;

import app.aggregators.LocationStateController;
import app.analytics.AnalyticsTracker;
import app.document.CpfValidator;
import app.document.mapping.OrderTypeFieldsModel;
import app.phone.PhoneValidator;
import app.questionnaire.QuestionValidator;
import catalog.service.CompanyRepository;
import catalog.service.CompanyStore;
import com.minotra.sdk.contracts.model.MyApplication;
import javax.inject.Provider;

public final class PaymentPresenterFactory implements Provider<OrderTypeFieldsModel> {
  /**
   * Module whose provideModel builds each result; shared by every get.
   */
  public final PlaceScreenModule module;

  public final Provider<CompanyStore> companyStore;

  public final Provider<CompanyRepository> companyRepository;

  public final Provider<QuestionValidator> questionValidator;

  public final Provider<MyApplication> application;

  public final Provider<LocationStateController> locationStateController;

  public final Provider<CpfValidator> cpfValidator;

  public final Provider<PhoneValidator> phoneValidator;

  public final Provider<AnalyticsTracker> analyticsTracker;

  /**
   * All eight provider types differ, so a misordered argument fails to compile; references are
   * stored without null checks.
   */
  public PaymentPresenterFactory(PlaceScreenModule module, Provider<CompanyStore> companyStore,
      Provider<CompanyRepository> companyRepository,
      Provider<QuestionValidator> questionValidator, Provider<MyApplication> application,
      Provider<LocationStateController> locationStateController,
      Provider<CpfValidator> cpfValidator, Provider<PhoneValidator> phoneValidator,
      Provider<AnalyticsTracker> analyticsTracker) {
    this.module = module;
    this.companyStore = companyStore;
    this.companyRepository = companyRepository;
    this.questionValidator = questionValidator;
    this.application = application;
    this.locationStateController = locationStateController;
    this.cpfValidator = cpfValidator;
    this.phoneValidator = phoneValidator;
    this.analyticsTracker = analyticsTracker;
  }

  @Override
  public OrderTypeFieldsModel get() {
    // Left-to-right resolution: companyStore first and analyticsTracker last; if one throws, the
    // rest are skipped and the module is not called.
    return proxyProvidePaymentPresenter(module, companyStore.get(), companyRepository.get(), questionValidator.get(), application.get(), locationStateController.get(), cpfValidator.get(), phoneValidator.get(), analyticsTracker.get());
  }

  public static PaymentPresenterFactory create(PlaceScreenModule module,
      Provider<CompanyStore> companyStore, Provider<CompanyRepository> companyRepository,
      Provider<QuestionValidator> questionValidator, Provider<MyApplication> application,
      Provider<LocationStateController> locationStateController,
      Provider<CpfValidator> cpfValidator, Provider<PhoneValidator> phoneValidator,
      Provider<AnalyticsTracker> analyticsTracker) {
    // Static equivalent of the constructor, taking the same nine arguments in order.
    return new PaymentPresenterFactory(module, companyStore, companyRepository, questionValidator, application, locationStateController, cpfValidator, phoneValidator, analyticsTracker);
  }

  public static OrderTypeFieldsModel proxyProvidePaymentPresenter(PlaceScreenModule instance,
      CompanyStore companyStore, CompanyRepository companyRepository,
      QuestionValidator questionValidator, MyApplication application,
      LocationStateController locationStateController, CpfValidator cpfValidator,
      PhoneValidator phoneValidator, AnalyticsTracker analyticsTracker) {
    OrderTypeFieldsModel model = instance.provideModel(companyStore, companyRepository, questionValidator, application, locationStateController, cpfValidator, phoneValidator, analyticsTracker);
    // Throws NullPointerException if provideModel returned null.
    dagger.internal.Preconditions.checkNotNull(model);
    return model;
  }
}
