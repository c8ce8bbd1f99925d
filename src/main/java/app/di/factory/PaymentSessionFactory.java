package app.di.factory;

import android.content.Context;

import app.card.model.CardRepository;
import app.card.model.PaymentFormatter;
import app.cart.cell.CartViewModel;
import app.cart.products.ProductCatalog;
import app.document.CpfValidator;
import app.phone.PhoneValidator;
import app.prefs.UserSharedPreferences;
import app.questionnaire.QuestionValidator;
import app.util.TextUtils2;
import catalog.service.CompanyRepository;
import catalog.service.CompanyStore;
import catalog.service.ImageProvider;
import catalog.service.ProductRepository;
import catalog.service.UserSession;
import com.minotra.sdk.contracts.model.MyApplication;

/**
 * Builds a CartViewModel through ProductScreenFactory.createModel from sixteen resolved
 * dependencies. CartViewModel is also what CheckoutServiceFactory takes through
 * cartViewModelProvider, and both factories delegate to a ProductScreenFactory.
 */
public final class PaymentSessionFactory implements o.a.a {
  public final ProductScreenFactory module;
  public final o.a.a<Context> contextProvider;
  public final o.a.a<MyApplication> applicationProvider;
  public final o.a.a<PaymentFormatter> paymentFormatterProvider;
  public final o.a.a<CardRepository> cardRepositoryProvider;
  public final o.a.a<ProductCatalog> productCatalogProvider;
  public final o.a.a<QuestionValidator> questionValidatorProvider;
  /**
   * This is app.cart.products.UserSession. catalogSessionProvider holds
   * catalog.service.UserSession, a separate type, and the two are not interchangeable.
   */
  public final o.a.a<app.cart.products.UserSession> userSessionProvider;
  public final o.a.a<UserSharedPreferences> preferencesProvider;
  public final o.a.a<CompanyStore> companyStoreProvider;
  public final o.a.a<CompanyRepository> companyRepositoryProvider;
  public final o.a.a<UserSession> catalogSessionProvider;
  public final o.a.a<ProductRepository> productRepositoryProvider;
  /**
   * This field holds the provider of ImageProvider values. The static method's parameter with the
   * same name holds the resolved value.
   */
  public final o.a.a<ImageProvider> imageProvider;
  public final o.a.a<TextUtils2> textUtilsProvider;
  public final o.a.a<CpfValidator> cpfValidatorProvider;
  public final o.a.a<PhoneValidator> phoneValidatorProvider;
  public PaymentSessionFactory(ProductScreenFactory module, o.a.a<Context> contextProvider,
      o.a.a<MyApplication> applicationProvider,
      o.a.a<PaymentFormatter> paymentFormatterProvider,
      o.a.a<CardRepository> cardRepositoryProvider,
      o.a.a<ProductCatalog> productCatalogProvider,
      o.a.a<QuestionValidator> questionValidatorProvider,
      o.a.a<app.cart.products.UserSession> userSessionProvider,
      o.a.a<UserSharedPreferences> preferencesProvider,
      o.a.a<CompanyStore> companyStoreProvider,
      o.a.a<CompanyRepository> companyRepositoryProvider,
      o.a.a<UserSession> catalogSessionProvider,
      o.a.a<ProductRepository> productRepositoryProvider,
      o.a.a<ImageProvider> imageProvider, o.a.a<TextUtils2> textUtilsProvider,
      o.a.a<CpfValidator> cpfValidatorProvider,
      o.a.a<PhoneValidator> phoneValidatorProvider) {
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
  public static PaymentSessionFactory create(ProductScreenFactory module,
      o.a.a<Context> contextProvider, o.a.a<MyApplication> applicationProvider,
      o.a.a<PaymentFormatter> paymentFormatterProvider,
      o.a.a<CardRepository> cardRepositoryProvider,
      o.a.a<ProductCatalog> productCatalogProvider,
      o.a.a<QuestionValidator> questionValidatorProvider,
      o.a.a<app.cart.products.UserSession> userSessionProvider,
      o.a.a<UserSharedPreferences> preferencesProvider,
      o.a.a<CompanyStore> companyStoreProvider,
      o.a.a<CompanyRepository> companyRepositoryProvider,
      o.a.a<UserSession> catalogSessionProvider,
      o.a.a<ProductRepository> productRepositoryProvider,
      o.a.a<ImageProvider> imageProvider, o.a.a<TextUtils2> textUtilsProvider,
      o.a.a<CpfValidator> cpfValidatorProvider,
      o.a.a<PhoneValidator> phoneValidatorProvider) {
    return new PaymentSessionFactory(module, contextProvider, applicationProvider, paymentFormatterProvider, cardRepositoryProvider, productCatalogProvider, questionValidatorProvider, userSessionProvider, preferencesProvider, companyStoreProvider, companyRepositoryProvider, catalogSessionProvider, productRepositoryProvider, imageProvider, textUtilsProvider, cpfValidatorProvider, phoneValidatorProvider);
  }
  /**
   * The parameters follow createModel's order one to one. Adding a dependency means changing the
   * field, the constructor, create, this signature and get() together.
   */
  public static CartViewModel providePaymentSession(ProductScreenFactory instance, Context context,
      MyApplication application, PaymentFormatter paymentFormatter,
      CardRepository cardRepository, ProductCatalog productCatalog,
      QuestionValidator questionValidator, app.cart.products.UserSession userSession,
      UserSharedPreferences preferences, CompanyStore companyStore,
      CompanyRepository companyRepository, UserSession catalogSession,
      ProductRepository productRepository, ImageProvider imageProvider, TextUtils2 textUtils,
      CpfValidator cpfValidator, PhoneValidator phoneValidator) {
    CartViewModel model = instance.createModel(context, application, paymentFormatter, cardRepository, productCatalog, questionValidator, userSession, preferences, companyStore, companyRepository, catalogSession, productRepository, imageProvider, textUtils, cpfValidator, phoneValidator);
    // The model passes through k.a.f.d before it leaves this method.
    k.a.f.d(model);
    return model;
  }
  @Override
  public CartViewModel get() {
    // All sixteen providers are resolved left to right on every call. Whether the same
    // CartViewModel comes back twice depends on the module and the providers, not on this class.
    return providePaymentSession(module, contextProvider.get(), applicationProvider.get(), paymentFormatterProvider.get(), cardRepositoryProvider.get(), productCatalogProvider.get(), questionValidatorProvider.get(), userSessionProvider.get(), preferencesProvider.get(), companyStoreProvider.get(), companyRepositoryProvider.get(), catalogSessionProvider.get(), productRepositoryProvider.get(), imageProvider.get(), textUtilsProvider.get(), cpfValidatorProvider.get(), phoneValidatorProvider.get());
  }
}
