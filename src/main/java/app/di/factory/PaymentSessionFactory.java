/*
 * Builds a CartViewModel for dependency injection from a ProductScreenFactory module and sixteen
 * providers. The constructor, reached directly or via the static create, stores them without
 * calling any. Each get call fetches one value from every provider in parameter order and hands
 * them to the static providePaymentSession, which calls the module's createModel and rejects a
 * null result. CheckoutServiceFactory uses the same module type and takes a CartViewModel provider
 * for its own presenter.
 */
package app.di.factory;

import android.content.Context;

import app.card.model.CardRepository;
import app.card.model.PaymentFormatter;
import app.cart.cell.CartViewModel;
import app.cart.products.ProductCatalog;
import app.document.CpfValidator;
import app.phone.PhoneValidator;
import app.debug.UserSharedPreferences;
import app.questionnaire.QuestionValidator;
import app.util.TextUtils2;
import catalog.service.CompanyRepository;
import catalog.service.CompanyStore;
import catalog.service.ImageProvider;
import catalog.service.ProductRepository;
import catalog.service.UserSession;
import com.minotra.sdk.contracts.model.MyApplication;

/**
 * Raw Provider implementation: through javax.inject.Provider the get result is typed Object, so
 * the CartViewModel type shows only where this class is referenced directly.
 */
public final class PaymentSessionFactory implements javax.inject.Provider {
  public final ProductScreenFactory module;
  public final javax.inject.Provider<Context> contextProvider;
  /**
   * MyApplication and Context come from separate providers, so get requests each independently.
   */
  public final javax.inject.Provider<MyApplication> applicationProvider;
  public final javax.inject.Provider<PaymentFormatter> paymentFormatterProvider;
  public final javax.inject.Provider<CardRepository> cardRepositoryProvider;
  public final javax.inject.Provider<ProductCatalog> productCatalogProvider;
  public final javax.inject.Provider<QuestionValidator> questionValidatorProvider;
  /**
   * Holds the app.cart.products.UserSession provider; catalogSessionProvider below holds the
   * imported catalog.service.UserSession, a different type.
   */
  public final javax.inject.Provider<app.cart.products.UserSession> userSessionProvider;
  public final javax.inject.Provider<UserSharedPreferences> preferencesProvider;
  public final javax.inject.Provider<CompanyStore> companyStoreProvider;
  public final javax.inject.Provider<CompanyRepository> companyRepositoryProvider;
  public final javax.inject.Provider<UserSession> catalogSessionProvider;
  public final javax.inject.Provider<ProductRepository> productRepositoryProvider;
  /**
   * Supplies catalog.service.ImageProvider values, passed to createModel as the thirteenth
   * argument.
   */
  public final javax.inject.Provider<ImageProvider> imageProvider;
  public final javax.inject.Provider<TextUtils2> textUtilsProvider;
  /**
   * CpfValidator and PhoneValidator are the last two arguments of createModel, so they are fetched
   * last in get.
   */
  public final javax.inject.Provider<CpfValidator> cpfValidatorProvider;
  public final javax.inject.Provider<PhoneValidator> phoneValidatorProvider;
  /**
   * Assigns each argument to the field of the same name; null providers are not rejected here and
   * would fail only when get calls them.
   */
  public PaymentSessionFactory(ProductScreenFactory module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<MyApplication> applicationProvider,
      javax.inject.Provider<PaymentFormatter> paymentFormatterProvider,
      javax.inject.Provider<CardRepository> cardRepositoryProvider,
      javax.inject.Provider<ProductCatalog> productCatalogProvider,
      javax.inject.Provider<QuestionValidator> questionValidatorProvider,
      javax.inject.Provider<app.cart.products.UserSession> userSessionProvider,
      javax.inject.Provider<UserSharedPreferences> preferencesProvider,
      javax.inject.Provider<CompanyStore> companyStoreProvider,
      javax.inject.Provider<CompanyRepository> companyRepositoryProvider,
      javax.inject.Provider<UserSession> catalogSessionProvider,
      javax.inject.Provider<ProductRepository> productRepositoryProvider,
      javax.inject.Provider<ImageProvider> imageProvider, javax.inject.Provider<TextUtils2> textUtilsProvider,
      javax.inject.Provider<CpfValidator> cpfValidatorProvider,
      javax.inject.Provider<PhoneValidator> phoneValidatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.applicationProvider = applicationProvider;
    this.paymentFormatterProvider = paymentFormatterProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.productCatalogProvider = productCatalogProvider;
    this.questionValidatorProvider = questionValidatorProvider;
    this.userSessionProvider = userSessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.companyStoreProvider = companyStoreProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
    this.catalogSessionProvider = catalogSessionProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.imageProvider = imageProvider;
    this.textUtilsProvider = textUtilsProvider;
    this.cpfValidatorProvider = cpfValidatorProvider;
    this.phoneValidatorProvider = phoneValidatorProvider;
  }
  /**
   * Forwards the seventeen arguments, module first, to the constructor in the same order.
   */
  public static PaymentSessionFactory create(ProductScreenFactory module,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<MyApplication> applicationProvider,
      javax.inject.Provider<PaymentFormatter> paymentFormatterProvider,
      javax.inject.Provider<CardRepository> cardRepositoryProvider,
      javax.inject.Provider<ProductCatalog> productCatalogProvider,
      javax.inject.Provider<QuestionValidator> questionValidatorProvider,
      javax.inject.Provider<app.cart.products.UserSession> userSessionProvider,
      javax.inject.Provider<UserSharedPreferences> preferencesProvider,
      javax.inject.Provider<CompanyStore> companyStoreProvider,
      javax.inject.Provider<CompanyRepository> companyRepositoryProvider,
      javax.inject.Provider<UserSession> catalogSessionProvider,
      javax.inject.Provider<ProductRepository> productRepositoryProvider,
      javax.inject.Provider<ImageProvider> imageProvider, javax.inject.Provider<TextUtils2> textUtilsProvider,
      javax.inject.Provider<CpfValidator> cpfValidatorProvider,
      javax.inject.Provider<PhoneValidator> phoneValidatorProvider) {
    return new PaymentSessionFactory(module, contextProvider, applicationProvider, paymentFormatterProvider, cardRepositoryProvider, productCatalogProvider, questionValidatorProvider, userSessionProvider, preferencesProvider, companyStoreProvider, companyRepositoryProvider, catalogSessionProvider, productRepositoryProvider, imageProvider, textUtilsProvider, cpfValidatorProvider, phoneValidatorProvider);
  }
  /**
   * Static path for callers that already hold all sixteen values; it does no validation of its own
   * beyond the result check and passes arguments to createModel in the order received.
   */
  public static CartViewModel providePaymentSession(ProductScreenFactory instance, Context context,
      MyApplication application, PaymentFormatter paymentFormatter,
      CardRepository cardRepository, ProductCatalog productCatalog,
      QuestionValidator questionValidator, app.cart.products.UserSession userSession,
      UserSharedPreferences preferences, CompanyStore companyStore,
      CompanyRepository companyRepository, UserSession catalogSession,
      ProductRepository productRepository, ImageProvider imageProvider, TextUtils2 textUtils,
      CpfValidator cpfValidator, PhoneValidator phoneValidator) {
    // Adding a dependency means updating this call, the parameter list, get, the constructor,
    // create and the fields together, keeping one order throughout.
    CartViewModel model = instance.createModel(context, application, paymentFormatter, cardRepository, productCatalog, questionValidator, userSession, preferences, companyStore, companyRepository, catalogSession, productRepository, imageProvider, textUtils, cpfValidator, phoneValidator);
    // Throws NullPointerException if createModel returned null, so a CartViewModel from this
    // factory is never null.
    dagger.internal.Preconditions.checkNotNull(model);
    return model;
  }
  /**
   * Evaluates the sixteen provider get calls left to right. For example, if productCatalogProvider
   * throws, contextProvider through cardRepositoryProvider have already been queried, the
   * remaining eleven are skipped and createModel never runs.
   */
  @Override
  public CartViewModel get() {
    return providePaymentSession(module, contextProvider.get(), applicationProvider.get(), paymentFormatterProvider.get(), cardRepositoryProvider.get(), productCatalogProvider.get(), questionValidatorProvider.get(), userSessionProvider.get(), preferencesProvider.get(), companyStoreProvider.get(), companyRepositoryProvider.get(), catalogSessionProvider.get(), productRepositoryProvider.get(), imageProvider.get(), textUtilsProvider.get(), cpfValidatorProvider.get(), phoneValidatorProvider.get());
  }
}
