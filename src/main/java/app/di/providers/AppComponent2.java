package app.di.providers;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import app.account.ui.AccountFragment;
import app.aggregators.AggregatorsFragment;
import app.aggregators.AggregatorsViewModel;
import app.aggregators.CompanyChooserModel;
import app.alvaria.AlvaRiaDataSource;
import app.alvaria.AlvaRiaFragment;
import app.alvaria.AlvaRiaPresenter;
import app.analytics.AnalyticsLogger;
import app.analytics.AnalyticsTracker;
import app.analytics.debug.AnalyticsFragment;
import app.analytics.debug.AnalyticsViewModel;
import app.auth.social.GoogleLoginManager;
import app.balance.BalanceStore;
import app.cache.helper.BrandMapper;
import app.cache.helper.CompanyRealmHelper;
import app.cache.helper.CompanyRealmMapper;
import app.cache.helper.ImageRealmMapper;
import app.cache.helper.ProductMenuSync;
import app.cache.helper.UserSync;
import app.card.model.CardRepository;
import app.card.model.PaymentFormatter;
import app.card.state.CardListFragment;
import app.card.state.CardListViewModel;
import app.cart.cell.CartFragment;
import app.cart.cell.CartPresenter;
import app.cart.cell.CartViewModel;
import app.cart.products.AuthHeaderProvider;
import app.cart.products.CardStore;
import app.cart.products.NotificationSounds;
import app.cart.products.ProductCatalog;
import app.catalog.adapter.CompanyControls;
import app.catalog.adapter.CompanyFragment;
import app.catalog.adapter.CompanyView;
import app.dalvito.DalviToFragment;
import app.database.migration.DeveloperAccessChecker;
import app.datetime.Clock;
import app.datetime.DateFormatter;
import app.debug.DebugSharedPreferences;
import app.debug.UserSharedPreferences;
import app.deeplink.LogConfigurer;
import app.di.factory.AnalyticsFragmentModule;
import app.di.factory.ApplicationFragmentFactory;
import app.di.factory.ApplicationScreenFactory;
import app.di.factory.BottomScreenModule;
import app.di.factory.BrandScreenModule;
import app.di.factory.CardListScreenFactory;
import app.di.factory.CardScreenModule;
import app.di.factory.CardViewModelFactory3;
import app.di.factory.CheckoutServiceFactory;
import app.di.factory.ClientFactory;
import app.di.factory.ClientProviderFactory;
import app.di.factory.CompanyFragmentModule;
import app.di.factory.CompanyInterface;
import app.di.factory.ConfigFactory;
import app.di.factory.FragmentFactory0;
import app.di.factory.FragmentFactory4;
import app.di.factory.FragmentFactory5;
import app.di.factory.FragmentFactory7;
import app.di.factory.FullViewModelFactory;
import app.di.factory.GatewayFactory;
import app.di.factory.HostFragmentFactory;
import app.di.factory.ListFragmentFactory;
import app.di.factory.OnboardingFragmentFactory;
import app.di.factory.OrderScreenFactory;
import app.di.factory.PairFragmentFactory;
import app.di.factory.PaymentFragmentModule;
import app.di.factory.PaymentSessionFactory;
import app.di.factory.ProcessorFactory;
import app.di.factory.ProductScreenFactory;
import app.di.factory.ProfileFragmentFactory;
import app.di.factory.RealmModel;
import app.di.factory.RegistrationFragmentModule;
import app.di.factory.ReportProviderFactory;
import app.di.factory.RepositoryFactory2;
import app.di.factory.RepositoryFactory3;
import app.di.factory.RepositoryFactory4;
import app.di.factory.ResolvedFragmentFactory;
import app.di.factory.ScreenFragmentFactory;
import app.di.factory.ScreenFragmentFactory2;
import app.di.factory.ScreenFragmentFactory3;
import app.di.factory.ScreenStateFactory;
import app.di.factory.SessionManagerFactory;
import app.di.factory.CheckoutPresenterFactory;
import app.di.factory.ServiceConfigFactory;
import app.di.factory.SettingsFragmentFactory;
import app.di.factory.SettingsFragmentModule;
import app.di.factory.SignInScreenModule;
import app.di.factory.SocialFragmentModule;
import app.di.factory.TermsScreenModule;
import app.di.factory.TermsUseCaseFactory;
import app.di.factory.ThreeDepFragmentFactory;
import app.di.factory.UserScreenModule;
import app.di.factory.ViewModelFactory2;
import app.di.providers2.AnalyticsFactory;
import app.di.providers2.CheckoutFactory;
import app.di.providers2.CommerceServiceFactory;
import app.di.providers2.OrderFlow;
import app.di.providers2.OrderModule;
import app.di.providers2.OrderNotificationSource;
import app.di.providers2.OrderServiceInjector;
import app.di.providers2.PaymentFactory;
import app.di.providers2.SessionFactory;
import app.di.providers2.StorageFactory;
import app.discount.DiscountFragment;
import app.document.CpfFormatter;
import app.document.CpfValidator;
import app.editaccount.EditAccountFragment;
import app.feedback.presenter.FeedbackFragment;
import app.injection.modules.CoreModule;
import app.injection.modules.FragmentFactoryModule;
import app.injection.modules.FragmentProvider;
import app.injection.modules.MainActivityInjector;
import app.injection.modules.ViewModelFactoryModule;
import app.links.ContactUsFragment;
import app.links.DebugFragment;
import app.location.LocationService;
import app.merchant.BindingFactory;
import app.merchant.PaymentRequestFactory;
import app.merchant.ServiceFactory;
import app.merchant.SignatureGenerator;
import app.merchant.UseCaseFactory;
import app.missingcard.MissingCardInformationFragment;
import app.missingcard.MissingCardInformationModel;
import app.navigation.MainNavigator;
import app.order.OrderStore;
import app.order2.OrderNotificationPolicy;
import app.order2.OrderProgressCalculator;
import app.order2.OrderStateGenerator;
import app.order2.OrderStatusFormatter;
import app.order2.OrderStatusParser;
import app.order2.OrderStepResolver;
import app.phone.PhoneFormatter;
import app.phone.PhoneValidator;
import app.questionnaire.QuestionValidator;
import app.remoteconfig.RemoteConfig;
import app.res.misc.Navigator;
import app.res.misc.ViewModelFactory;
import app.security.LocationProduct;
import app.security.SecurityService;
import app.startup.AppInitializer;
import app.startup.ComponentBinder;
import app.startup.CrashReporter;
import app.startup.FieldAssigner;
import app.ui.callback.ActionListener;
import app.referral.share.ReferralShareViewModel;
import app.referral.share.SocialGroupShareFragment;
import app.ui.header.ViewStyler;
import app.util.StringResolver;
import app.util.TextUtils2;
import auth.welcome.WelcomeFragment;
import catalog.service.CompanyRepository;
import catalog.service.CompanyStore;
import catalog.service.ImageProvider;
import catalog.service.ItemSource;
import catalog.service.ProductRepository;
import catalog.service.UserSession;
import com.ashokvarma.gander.GanderInterceptor;
import com.minotra.communication.retrofit.brand.RetrofitBrandService;
import com.minotra.communication.retrofit.card.RetrofitCardService;
import com.minotra.communication.retrofit.order.RetrofitOrderService;
import com.minotra.communication.retrofit.service.RetrofitServiceFactory;
import com.minotra.sdk.contracts.model.MyApplication;
import com.minotra.sdk.mvp.main.MainActivity;
import com.minotra.sdk.order.OrderService;
import com.minotra.sdk.push.MyFcmListenerService;
import com.minotra.sdk.receiver.OrderReceivedUserActionReceiver;
import com.minotra.sdk.receiver.OrderUnderstoodUserActionReceiver;
import com.minotra.sdk.service.BrandBalanceDownloadService;
import com.minotra.sdk.service.LogoutService;
import communication.response.ResponseHandler;
import communication.service.AggregatorService;
import communication.service.BrandBalanceService;
import communication.service.CompanyService;
import communication.service.OrderService2;
import communication.service.UserService;
import dagger.internal.DoubleCheck;
import di.receivers.OrderReceivedInjector;
import di.receivers.OrderUnderstoodInjector;
import di.services.BrandBalanceServiceInjector;
import di.services.LogoutInjector;
import image.loader.ImageLoader;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;
import app.di.factory.SingleDepFragmentFactory;
import app.di.factory.FragmentFactory6;
import app.di.factory.DetailFragmentFactory;
import app.di.factory.ItemProviderFactory;
import app.di.factory.ProfileProviderFactory;
import app.di.factory.PaymentPresenterFactory;
import app.di.factory.CardFragmentFactory;
import app.di.factory.PresenterFactory;
import app.di.factory.WalletFragmentFactory;
import app.di.factory.ModuleLoaderFactory;
import app.di.factory.SettingsFragmentFactory3;
import app.di.factory.RepositoryFactory;
import app.di.factory.ServiceFactory3;
import app.di.factory.DetailFragmentFactory2;
import app.di.factory.ListFragmentFactory2;
import app.di.factory.ViewportFactory;
import app.di.factory.SixDepFragmentFactory;
import app.di.factory.ServiceFactory2;
import app.di.factory.ManagerFactory;
import app.di.factory.FragmentFactory2;
import app.di.factory.ContextServiceFactory;
import app.di.factory.SummaryFragmentFactory;
import app.di.factory.CatalogProviderFactory;
import app.di.factory.AccountProviderFactory;
import app.di.factory.SettingsFragmentFactory2;
import app.di.factory.HistoryFragmentFactory;
import app.di.factory.AccountServiceFactory;
import app.di.factory.AccountDataFactory;
import app.di.factory.TermsFragmentFactory;
import app.di.factory.HomeFragmentFactory;
import app.di.factory.LocalStoreWrapperFactory;
import app.di.factory.LocalStoreFactory;
import app.di.factory.SevenDepFragmentFactory;
import app.di.factory.ContextDependentFactory;
import app.di.factory.FragmentFactory3;
import app.di.factory.CardViewModelFactory;
import app.di.factory.OrderViewModelFactory;
import app.di.factory.CardViewModelFactory2;
import app.di.factory.CardScreenFactory;
import app.di.factory.OrderScreenModule;
import app.di.factory.ThemeScreenModule;
import app.di.factory.PlaceScreenModule;
import app.di.factory.OrderPullScreenModule;
import app.di.factory.CardDetailScreenFactory;
import app.di.factory.ChoosableTreeScreenFactory;
import app.di.factory.ThemeScreenFactory;
import app.di.factory.HomeFragmentModule;
import app.di.factory.CardFragmentModule;
import app.di.factory.UserAccessScreenModule;
import app.di.factory.SocialSignInScreenModule;
import app.di.factory.TermsScreenFactory;
import app.di.factory.ThemeSelectScreenModule;
import app.di.factory.ProfileFragmentModule;
import app.di.factory.NavigationFragmentModule;
import app.util.TextUtils2;
import app.document.mapping.OrderTypeFieldsModel;
import app.cart.products.ProductCatalog;
import catalog.service.ProductRepository;
import app.configurator.ConfiguratorScreen;
import app.configurator.ConfiguratorListener;
import app.payment.cardfield.RegisterCardModel;
import app.login.mapping.SignInPresenter;
import app.database.migration.DeveloperAccessChecker;
import app.offlinepayment.list.OfflinePaymentMethodListFragment;
import app.offlinepayment.list.OfflinePaymentMethodListViewModel;
import app.order.cell.OrderReceiptFragment;
import app.order.cell.OrderReceiptViewModel;
import app.order.timeout.OrderTimeoutFragment;
import app.document.mapping.OrderTypeFieldsFragment;
import app.order.cell2.OrdersFragment;
import app.cards.paymentlist.cell.PaymentMethodListFragment;
import app.cards.paymentlist.cell.PaymentMethodListViewModel;
import app.menu.cell.ProductDetailFragment;
import app.profile.ProfileFragment;
import app.referral.connect.ReferralFragment;
import app.payment.cardfield.RegisterCardFragment;
import app.resetpassword.ResetPasswordFragment;
import app.login.mapping.SignInFragment;
import app.form.mapping.SignUpFragment;
import app.terms.TermsFragment;
import app.badge.mapping.TutorialFragment;
import app.ui.text.ValidateTelephoneFragment;
import app.webview.WebViewFragment;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The AppComponent written by hand, as Dagger would generate it (no annotation processor runs
 * here). Every app-wide object is made once, on first use, through the modules' factories; the
 * activity-wide ones live in the MainActivityInjector that getComponentProvider returns.
 */
public final class AppComponent2 implements AppComponent {
  private final CompanyProxy contextModule;
  private final ApiModule appModule;
  private final DatabaseModule databaseModule = new DatabaseModule();
  private final ApolloModule apolloModule = new ApolloModule();
  private final OrderModule orderModule = new OrderModule();

  private final Provider<Context> context;
  private final Provider<DebugSharedPreferences> debugSharedPreferences;
  private final Provider<MyApplication> application;
  private final Provider<StringResolver> stringResolver;
  private final Provider<RemoteConfig> remoteConfig;
  private final Provider<LogConfigurer> logConfigurer;
  private final Provider<io.realm.RealmConfiguration> realmConfiguration;
  private final Provider<AnalyticsLogger> analyticsLogger;
  private final Provider<AnalyticsTracker> analyticsTracker;
  private final Provider<DateFormatter> dateFormatter;
  private final Provider<Clock> clock;
  private final Provider<SecurityService> securityService;
  private final Provider<NotificationSounds> notificationSounds;
  private final Provider<GoogleLoginManager> googleLoginManager;
  private final Provider<ActionListener> actionListener;
  private final Provider<LocationService> locationService;
  private final Provider<UserSharedPreferences> userSharedPreferences;
  private final Provider<UserSync> userSync;
  private final Provider<UserSession> userSession;
  private final Provider<AuthHeaderProvider> authHeaderProvider;
  private final Provider<RetrofitServiceFactory> retrofitServiceFactory;
  private final Provider<UserService> userService;
  private final Provider<ResponseHandler> responseHandler;
  private final Provider<RetrofitBrandService> retrofitBrandService;
  private final Provider<ImageRealmMapper> imageRealmMapper;
  private final Provider<BrandMapper> brandMapper;
  private final Provider<BalanceStore> balanceStore;
  private final Provider<CompanyRealmHelper> companyRealmHelper;
  private final Provider<ProductMenuSync> productMenuSync;
  private final Provider<OrderStatusParser> orderStatusParser;
  private final Provider<OrderStore> orderStore;
  private final Provider<CompanyRepository> companyRepository;
  private final Provider<CardStore> cardStore;
  private final Provider<app.cart.products.UserSession> appUserSession;
  private final Provider<app.notify.PushHandler> pushHandler;
  private final Provider<OrderService2> orderService2;
  private final Provider<ItemSource> itemSource;
  private final Provider<QuestionValidator> questionValidator;
  private final Provider<CompanyStore> companyStore;
  private final Provider<ImageProvider> imageProvider;
  private final Provider<OrderStateGenerator> orderStateGenerator;
  private final Provider<OrderNotificationPolicy> orderNotificationPolicy;
  private final Provider<OrderNotificationSource> orderNotificationSource;
  private final Provider<AggregatorService> aggregatorService;

  private AppComponent2(CompanyProxy contextModule, ApiModule appModule) {
    this.contextModule = contextModule;
    this.appModule = appModule;
    context = DoubleCheck.provider(() -> ContextProviderFactory.proxyProvideContext(contextModule));
    debugSharedPreferences = DoubleCheck.provider(() ->
        DebugSharedPreferencesFactory.proxyProvideDebugSharedPreferences(contextModule, context.get()));
    application = DoubleCheck.provider(() ->
        ApplicationFactory.provide(contextModule, debugSharedPreferences.get()));
    stringResolver = DoubleCheck.provider(() ->
        StringResolverFactory.proxyProvideStringResolver(contextModule, context.get()));
    remoteConfig = DoubleCheck.provider(() -> LimitFactory.provide(contextModule, stringResolver.get()));
    logConfigurer = DoubleCheck.provider(() -> LogConfigurerFactory.proxyProvideLogConfigurer(contextModule));
    realmConfiguration = DoubleCheck.provider(() ->
        ConfigurationFactory.proxyProvideConfiguration(databaseModule));
    analyticsLogger = DoubleCheck.provider(() -> AnalyticsLoggerFactory.proxyProvideAnalyticsLogger(
        contextModule, AnalyticsFactory2.proxyProvideAnalytics(contextModule, context.get())));
    analyticsTracker = DoubleCheck.provider(() -> ActionFactory.provide(contextModule, analyticsLogger.get()));
    dateFormatter = DoubleCheck.provider(() -> app.di.providers.AnalyticsFactory.proxyProvideAnalytics(contextModule));
    clock = DoubleCheck.provider(() -> ClockFactory.proxyProvideClock(contextModule));
    securityService = DoubleCheck.provider(() -> ContextCacheFactory.provide(contextModule, context.get()));
    notificationSounds = DoubleCheck.provider(() -> GaFromContextFactory.proxyProvideGa(contextModule, context.get()));
    googleLoginManager = DoubleCheck.provider(() ->
        EngineFactory.proxyProvideEngine(contextModule, analyticsTracker.get()));
    actionListener = DoubleCheck.provider(() -> ActionListenerFactory.proxyProvideActionListener(
        contextModule, remoteConfig.get(), debugSharedPreferences.get()));
    locationService = DoubleCheck.provider(() -> LocationServiceFactory.proxyProvideLocationService(
        contextModule, context.get(), FundsFactory.provide(contextModule), analyticsTracker.get()));
    userSharedPreferences = DoubleCheck.provider(() -> UserPreferencesFactory.proxyProvideUserPreferences(
        contextModule, context.get(), locationService.get(), application.get()));
    userSync = DoubleCheck.provider(() -> FlagsFactory.provide(databaseModule));
    userSession = DoubleCheck.provider(() -> UserSessionFactory2.proxyProvideUserSession(
        databaseModule, realmConfiguration.get(), userSync.get()));
    authHeaderProvider = DoubleCheck.provider(() -> ComposerFactory.proxyProvideComposer(
        contextModule, userSession.get(), userSharedPreferences.get()));
    retrofitServiceFactory = DoubleCheck.provider(() -> {
      GanderInterceptor gander =
          InspectorInterceptorFactory.proxyProvideInspectorInterceptor(appModule, context.get());
      OkHttpClient client =
          OkHttpClientFactory.proxyProvideOkHttpClient(appModule, application.get(), gander);
      Interceptor interceptor = InterceptorFactory.proxyProvideInterceptor(
          appModule, context.get(), authHeaderProvider.get(), userSharedPreferences.get());
      return RetrofitFactoryProvider.provide(appModule, application.get(), client, interceptor);
    });
    userService = DoubleCheck.provider(() ->
        UserServiceFactory.proxyProvideUserService(appModule, retrofitServiceFactory.get()));
    responseHandler = DoubleCheck.provider(() -> ResponseHandlerFactory.proxyProvideResponseHandler(appModule));
    retrofitBrandService = DoubleCheck.provider(() ->
        RetrofitBrandServiceFactory.proxyProvideRetrofitBrandService(appModule, retrofitServiceFactory.get()));
    imageRealmMapper = DoubleCheck.provider(() -> ImageRealmMapperFactory.proxyProvideImageRealmMapper(databaseModule));
    brandMapper = DoubleCheck.provider(() ->
        BrandMapperFactory.proxyProvideBrandMapper(databaseModule, imageRealmMapper.get()));
    balanceStore = DoubleCheck.provider(() -> BalanceStoreFactory.proxyProvideBalanceStore(
        databaseModule, realmConfiguration.get(), brandMapper.get(), userSync.get(), securityService.get()));
    companyRealmHelper = DoubleCheck.provider(() ->
        CompanyRealmHelperFactory.proxyProvideCompanyRealmHelper(databaseModule));
    productMenuSync = DoubleCheck.provider(() -> ProfileFactory.provide(databaseModule));
    orderStatusParser = DoubleCheck.provider(() -> StorageFactory.provideStorage(orderModule));
    orderStore = DoubleCheck.provider(() -> OrderStoreFactory.proxyProvideOrderStore(
        databaseModule, realmConfiguration.get(),
        CoreStoreFactory.provide(databaseModule, companyRealmHelper.get(), productMenuSync.get(), orderStatusParser.get()),
        orderStatusParser.get()));
    companyRepository = DoubleCheck.provider(() -> CompanyRepositoryFactory.proxyProvideCompanyRepository(
        databaseModule, realmConfiguration.get(), application.get(), companyRealmHelper.get(), productMenuSync.get()));
    cardStore = DoubleCheck.provider(() -> {
      RetrofitCardService cardService = CardServiceFactory2.provide(appModule, retrofitServiceFactory.get());
      CardRepository cardRepository = CardClientFactory.proxyProvideCardClient(contextModule, cardService);
      return ImageFactory.provide(contextModule, cardRepository);
    });
    appUserSession = DoubleCheck.provider(() -> UserSessionFactory.proxyProvideUserSession(
        contextModule, context.get(), userSession.get(), companyRepository.get(), orderStore.get(),
        cardStore.get(), authHeaderProvider.get(), googleLoginManager.get(), securityService.get(),
        analyticsTracker.get()));
    pushHandler = DoubleCheck.provider(() -> ConfigBundleFactory.provide(
        contextModule, context.get(), orderStore.get(), appUserSession.get(), userSession.get(),
        notificationSounds.get(), userSharedPreferences.get()));
    orderService2 = DoubleCheck.provider(() -> {
      RetrofitOrderService retrofitOrderService =
          OrderServiceFactory2.provide(appModule, retrofitServiceFactory.get());
      return OrderServiceFactory.proxyProvideOrderService(appModule, retrofitOrderService);
    });
    itemSource = DoubleCheck.provider(() -> ItemSourceFactory.proxyProvideItemSource(
        databaseModule, realmConfiguration.get(), companyRealmHelper.get(),
        app.di.providers.ConfigFactory.provide(databaseModule)));
    questionValidator = DoubleCheck.provider(() -> AppBindingFactory.provide(
        contextModule, itemSource.get(), userSharedPreferences.get(), application.get()));
    companyStore = DoubleCheck.provider(() -> CompanyStoreFactory.proxyProvideCompanyStore(
        databaseModule, realmConfiguration.get(), brandMapper.get(), companyRealmHelper.get(),
        productMenuSync.get(), securityService.get()));
    imageProvider = DoubleCheck.provider(() -> ImageProviderFactory.proxyProvideImageProvider(
        databaseModule, HandlerFactory.provide(databaseModule, realmConfiguration.get(), context.get())));
    orderStateGenerator = DoubleCheck.provider(() -> SessionFactory.provideSession(orderModule, orderStatusParser.get()));
    orderNotificationPolicy = DoubleCheck.provider(() -> CheckoutFactory.provideCheckout(
        orderModule, application.get(), clock.get(), orderStateGenerator.get()));
    orderNotificationSource = DoubleCheck.provider(() -> {
      OrderStatusFormatter statusFormatter = AnalyticsFactory.provideAnalytics(
          orderModule, context.get(), orderStatusParser.get(), dateFormatter.get());
      OrderProgressCalculator progressCalculator = PaymentFactory.providePaymentGateway(
          orderModule, orderStateGenerator.get(), clock.get(), dateFormatter.get());
      return CommerceServiceFactory.provideCommerceService(orderModule, context.get(),
          companyStore.get(), imageProvider.get(), orderStore.get(), orderService2.get(),
          questionValidator.get(), itemSource.get(), notificationSounds.get(), statusFormatter,
          orderStateGenerator.get(), orderNotificationPolicy.get(), progressCalculator,
          analyticsTracker.get());
    });
    aggregatorService = DoubleCheck.provider(() -> AggregatorServiceFactory.proxyProvideAggregatorService(
        apolloModule, ApplicationBundleFactory.proxyProvideBundle(
            apolloModule, application.get(), retrofitServiceFactory.get())));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public MainActivityInjector getComponentProvider(CoreModule coreModule) {
    return new MainActivityComponent(coreModule);
  }

  @Override
  public void injectAppEvent(AppInitializer appInitializer) {
    ComponentBinder.setRemoteConfig(appInitializer, remoteConfig.get());
    ComponentBinder.setLogHelper(appInitializer, logConfigurer.get());
    ComponentBinder.setApplication(appInitializer, application.get());
    ComponentBinder.setRealmConfiguration(appInitializer, realmConfiguration.get());
  }

  @Override
  public void injectAppLogger(CrashReporter appLogger) {
    FieldAssigner.assign(appLogger, analyticsTracker.get());
  }

  @Override
  public void inject(MyFcmListenerService myFcmListenerService) {
    myFcmListenerService.pushNotificationHelper = pushHandler.get();
  }

  @Override
  public void inject(OrderService service) {
    OrderServiceInjector.injectTracker(service, analyticsTracker.get());
    OrderServiceInjector.injectApplication(service, application.get());
    OrderServiceInjector.injectOrderRepository(service, notificationSounds.get());
    OrderServiceInjector.injectAdapter(service, orderService2.get());
    OrderServiceInjector.injectCallback(service, orderNotificationSource.get());
    OrderServiceInjector.injectCheckout(service, orderNotificationPolicy.get());
    OrderServiceInjector.injectClient(service, orderStore.get());
    OrderServiceInjector.injectListener(service, pushHandler.get());
    OrderServiceInjector.injectSettings(service, appUserSession.get());
  }

  @Override
  public void inject(LogoutService service) {
    LogoutInjector.injectLogout(service, userService.get());
  }

  @Override
  public void inject(BrandBalanceDownloadService service) {
    BrandBalanceServiceInjector.injectBalanceCache(service,
        BrandServiceFactory.proxyProvideBrandService(appModule, retrofitBrandService.get()));
    BrandBalanceServiceInjector.injectBalanceRepository(service, responseHandler.get());
    BrandBalanceServiceInjector.injectBalanceStore(service, balanceStore.get());
    BrandBalanceServiceInjector.injectBalanceLogger(service, userSession.get());
    BrandBalanceServiceInjector.injectBalanceConfig(service, securityService.get());
  }

  @Override
  public void inject(OrderReceivedUserActionReceiver receiver) {
    OrderReceivedInjector.inject(receiver, orderNotificationSource.get());
  }

  @Override
  public void inject(OrderUnderstoodUserActionReceiver receiver) {
    OrderUnderstoodInjector.inject(receiver, orderNotificationSource.get());
  }

  /**
   * The activity's part of the graph: its navigators, the fragment map and the ViewModel map.
   * One instance per activity, so nothing here outlives it.
   */
  private final class MainActivityComponent implements MainActivityInjector {
    private final CoreModule coreModule;
    private final FragmentFactoryModule fragmentFactoryModule = new FragmentFactoryModule();
    private final ViewModelFactoryModule viewModelFactoryModule = new ViewModelFactoryModule();
    private final FragmentProvider fragmentProvider = new FragmentProvider();
    private final SocialFragmentModule socialFragmentModule = new SocialFragmentModule();
    private final SignInScreenModule signInScreenModule = new SignInScreenModule();
    private final CompanyFragmentModule companyFragmentModule = new CompanyFragmentModule();
    private final TermsScreenModule termsScreenModule = new TermsScreenModule();
    private final BottomScreenModule bottomScreenModule = new BottomScreenModule();
    /**
     * One group sheet model an activity: the activity puts a new sheet fragment in (refresh) and
     * the model's state (an order already assigned) carries over to it.
     */
    private final Provider<ReferralShareViewModel> referralShareViewModel = DoubleCheck.provider(() ->
        SessionManagerFactory.provideSessionManager(bottomScreenModule, context.get(), application.get(),
            appUserSession.get(), orderNotificationSource.get(), orderNotificationPolicy.get(),
            responseHandler.get(),
            ReferralGroupApiFactory.proxyProvideReferralGroupApi(appModule, retrofitServiceFactory.get()),
            UserSocialServiceFactory.proxyProvideUserSocialService(appModule, retrofitServiceFactory.get()),
            orderStore.get(), userSession.get(), PrefsFactory.provide(contextModule, context.get()),
            remoteConfig.get()));

    private final Provider<MainNavigator> mainNavigator;
    private final Provider<Navigator> navigator;
    private final Provider<ViewModelFactory> viewModelFactory;

    MainActivityComponent(CoreModule coreModule) {
      this.coreModule = coreModule;
      mainNavigator = DoubleCheck.provider(() ->
          coreModule.provideBackstackNavigator(userSharedPreferences.get(), appUserSession.get()));
      navigator = DoubleCheck.provider(() -> coreModule.provideScreenNavigator(mainNavigator.get()));
      viewModelFactory = DoubleCheck.provider(() ->
          viewModelFactoryModule.provideViewModelFactory(viewModels()));
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels() {
      Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new HashMap<>();
      map.put(AggregatorsViewModel.class, () -> {
        CompanyChooserModel model = ConfigFactory.provideConfig(companyFragmentModule,
            userSharedPreferences.get(), application.get(),
            SortStrategyFactory.proxyProvideSortStrategy(contextModule),
            ReaderFactory.provide(contextModule),
            WalletFactory.provide(contextModule, locationService.get(), userSharedPreferences.get()));
        return FullViewModelFactory.provideViewModel(companyFragmentModule, model,
            aggregatorService.get(), imageProvider.get(), analyticsTracker.get(), locationService.get(),
            application.get(), appUserSession.get(), userSharedPreferences.get(),
            coreModule.providePermissionHelper(), navigator.get(), stringResolver.get(),
            dateFormatter.get(), clock.get(), coreModule.provideDialogHelper());
      });
      putViewModelsA(map);
      putViewModelsB(map);
      return map;
    }

    private final UtilityModule utilityModule = new UtilityModule();
    private final UtilityModule2 utilityModule2 = new UtilityModule2();
    private final ServiceFactory merchantModule = new ServiceFactory();
    private final CompanyInterface companyInterface = new CompanyInterface();
    private final PaymentFragmentModule paymentFragmentModule = new PaymentFragmentModule();
    private final AnalyticsFragmentModule analyticsFragmentModule = new AnalyticsFragmentModule();
    private final CardScreenModule cardScreenModule = new CardScreenModule();
    private final ProductScreenFactory productScreenFactory = new ProductScreenFactory();
    private final OrderScreenFactory orderScreenFactory = new OrderScreenFactory();
    private final ApplicationScreenFactory applicationScreenFactory = new ApplicationScreenFactory();
    private final BrandScreenModule brandScreenModule = new BrandScreenModule();
    private final SettingsFragmentModule settingsFragmentModule = new SettingsFragmentModule();
    private final RealmModel couponFragmentModule = new RealmModel();
    private final RegistrationFragmentModule registrationFragmentModule = new RegistrationFragmentModule();
    private final UserScreenModule userScreenModule = new UserScreenModule();
    private final CardListScreenFactory cardListScreenFactory = new CardListScreenFactory();

    // Screens A to M (by fragment name) join the maps here.
    private void putFragmentsA(Map<Class<? extends Fragment>, Provider<Fragment>> map) {
      Provider<TextUtils2> textUtils = () -> ReceiverFactory.proxyProvideReceiver(contextModule);
      Provider<CpfFormatter> cpfFormatter = () -> AnalyticsFactory3.provide(utilityModule2, textUtils.get());
      Provider<CpfValidator> cpfValidator = () -> LoggerFactory.provide(utilityModule2, textUtils.get());
      Provider<PhoneFormatter> phoneFormatter = () ->
          PhoneFormatterFactory.proxyProvidePhoneFormatter(utilityModule, textUtils.get());
      Provider<PhoneValidator> phoneValidator = () ->
          PhoneValidatorFactory.proxyProvidePhoneValidator(utilityModule, textUtils.get());
      Provider<ViewStyler> viewStyler = () -> ViewStylerFactory.proxyProvideViewStyler(contextModule, context.get());
      Provider<ImageLoader> imageLoader = () -> ImageLoaderFactory.proxyProvideImageLoader(contextModule);
      Provider<CardRepository> cardRepository = () -> CardClientFactory.proxyProvideCardClient(contextModule,
          CardServiceFactory2.provide(appModule, retrofitServiceFactory.get()));
      Provider<PaymentFormatter> paymentFormatter = () ->
          TrackerFactory.proxyProvideTracker(contextModule, stringResolver.get(), dateFormatter.get());
      Provider<DeveloperAccessChecker> developerAccessChecker = () -> DeveloperAccessCheckerFactory
          .proxyProvideDeveloperAccessChecker(contextModule, application.get(), userSession.get());
      Provider<ProductCatalog> productCatalog = () ->
          ThemeFactory.provide(contextModule, context.get(), textUtils.get(), developerAccessChecker.get());
      Provider<ProductRepository> productRepository = () -> ProductRepositoryFactory
          .proxyProvideProductRepository(databaseModule, realmConfiguration.get(), productMenuSync.get());
      Provider<BrandBalanceService> brandBalanceService = () ->
          BrandServiceFactory.proxyProvideBrandService(appModule, retrofitBrandService.get());
      Provider<CompanyService> companyService = () -> CompanyServiceFactory.proxyProvideCompanyService(
          apolloModule, ApplicationBundleFactory.proxyProvideBundle(
              apolloModule, application.get(), retrofitServiceFactory.get()));
      Provider<PaymentRequestFactory> paymentRequestFactory = () -> {
        LocationProduct location = LocationFactory.proxyProvideLocation(contextModule);
        SignatureGenerator signatureGenerator = UseCaseFactory.provideUseCase(merchantModule,
            BindingFactory.provideBinding(merchantModule), location);
        return app.merchant.RepositoryFactory.provideRepository(merchantModule, securityService.get(),
            location, dateFormatter.get(), signatureGenerator);
      };

      map.put(AccountFragment.class, () -> ScreenFragmentFactory3.provideFragment(companyInterface,
          userSession.get(), cpfFormatter.get(), phoneFormatter.get(), dateFormatter.get(), navigator.get(),
          actionListener.get()));
      map.put(AlvaRiaFragment.class, () -> {
        CardRepository cards = cardRepository.get();
        OrderStepResolver stepResolver = app.di.providers2.RepositoryFactory.provideRepository(orderModule,
            app.di.providers2.ConfigFactory.provideConfig(orderModule), orderStatusParser.get());
        AlvaRiaDataSource dataSource = RepositoryFactory2.provideRepository(paymentFragmentModule,
            companyStore.get(), cards, stepResolver);
        AlvaRiaPresenter presenter = app.di.factory.GatewayServiceFactory.provideCountdownPresenter(
            paymentFragmentModule, context.get(), navigator.get(), responseHandler.get(), orderService2.get(),
            companyRepository.get(), orderStore.get(), cards, dataSource, orderStatusParser.get(),
            GatewayServiceFactory.provide(appModule, retrofitServiceFactory.get()), paymentRequestFactory.get(),
            analyticsTracker.get());
        return PairFragmentFactory.provideFragment(paymentFragmentModule, presenter, viewStyler.get());
      });
      map.put(AnalyticsFragment.class, () ->
          app.di.factory.FragmentFactory.provideFragment(analyticsFragmentModule, viewModelFactory.get()));
      map.put(CardListFragment.class, () -> ProfileFragmentFactory.proxyProvideProfileFragment(cardScreenModule,
          viewModelFactory.get(), actionListener.get()));
      map.put(CartFragment.class, () -> {
        CardRepository cards = cardRepository.get();
        PaymentFormatter formatter = paymentFormatter.get();
        ProductRepository products = productRepository.get();
        CartViewModel cartViewModel = PaymentSessionFactory.providePaymentSession(productScreenFactory,
            context.get(), application.get(), formatter, cards, productCatalog.get(), questionValidator.get(),
            appUserSession.get(), userSharedPreferences.get(), companyStore.get(), companyRepository.get(),
            userSession.get(), products, imageProvider.get(), textUtils.get(), cpfValidator.get(),
            phoneValidator.get());
        OrderFlow orderFlow = app.di.providers2.BrandServiceFactory.provideBrandService(orderModule,
            context.get(), paymentRequestFactory.get(), securityService.get(), retrofitBrandService.get(),
            responseHandler.get(), orderService2.get(), balanceStore.get(), companyRepository.get(),
            orderStore.get(), orderStatusParser.get(), analyticsTracker.get());
        CartPresenter presenter = CheckoutServiceFactory.provideCheckoutService(productScreenFactory,
            context.get(), cartViewModel, navigator.get(), securityService.get(), balanceStore.get(),
            companyStore.get(), companyRepository.get(), products, userSession.get(), appUserSession.get(),
            formatter, cards, questionValidator.get(), orderFlow, responseHandler.get(),
            brandBalanceService.get(), companyService.get(), orderService2.get(), userService.get(),
            analyticsTracker.get());
        return OnboardingFragmentFactory.proxyProvideOnboardingFragment(productScreenFactory, navigator.get(),
            appUserSession.get(), textUtils.get(), presenter, imageLoader.get(),
            WebsiteIntentFactoryFactory.proxyProvideWebsiteIntentFactory(contextModule), actionListener.get());
      });
      map.put(CompanyFragment.class, () -> {
        ViewStyler styler = viewStyler.get();
        ProductCatalog catalog = productCatalog.get();
        CompanyView model = RepositoryFactory4.provideCompanyView(orderScreenFactory, context.get(),
            application.get(), appUserSession.get(), questionValidator.get(), catalog, paymentFormatter.get(),
            responseHandler.get(), brandBalanceService.get(), companyService.get(), orderService2.get(),
            balanceStore.get(), productRepository.get(), orderStore.get(), companyRepository.get(),
            userSession.get(), companyStore.get(), imageProvider.get(), securityService.get(),
            userSharedPreferences.get(), locationService.get(),
            AnalyticsFactory.provideAnalytics(orderModule, context.get(), orderStatusParser.get(),
                dateFormatter.get()),
            textUtils.get(), analyticsTracker.get(), styler);
        CompanyControls presenter = GatewayFactory.provideControls(orderScreenFactory, model, navigator.get(),
            userSharedPreferences.get(), analyticsTracker.get());
        return FragmentFactory7.provideFragment(orderScreenFactory, styler, presenter, navigator.get(),
            orderNotificationSource.get(), appUserSession.get(), catalog, application.get(),
            imageProvider.get(), textUtils.get(), imageLoader.get());
      });
      map.put(ContactUsFragment.class, () -> ResolvedFragmentFactory.provideFragment(applicationScreenFactory,
          notificationSounds.get(), developerAccessChecker.get(), analyticsTracker.get(), navigator.get()));
      map.put(DalviToFragment.class, () -> SettingsFragmentFactory.provideSettingsFragment(brandScreenModule,
          app.di.factory.BrandServiceFactory.proxyProvideBrandService(brandScreenModule,
              ClientProviderFactory.provideClient(brandScreenModule, companyStore.get()),
              HistoryApiFactory.proxyProvideHistoryApi(appModule, retrofitServiceFactory.get()),
              retrofitBrandService.get(), balanceStore.get(), securityService.get(), navigator.get())));
      map.put(DebugFragment.class, () -> ApplicationFragmentFactory.provideFragment(settingsFragmentModule,
          application.get(), debugSharedPreferences.get(), locationService.get(), companyStore.get(),
          navigator.get()));
      map.put(DiscountFragment.class, () -> FragmentFactory0.provideFragment(couponFragmentModule,
          ClientFactory.provideDiscountPresenter(couponFragmentModule, context.get(), appUserSession.get(),
              ServiceFactoryBinding.proxyProvideServiceFactory(appModule, retrofitServiceFactory.get()),
              responseHandler.get(), navigator.get(), analyticsTracker.get()),
          navigator.get(), actionListener.get()));
      map.put(EditAccountFragment.class, () -> FragmentFactory5.provideFragment(registrationFragmentModule,
          appUserSession.get(),
          ProcessorFactory.provideEditAccountPresenter(registrationFragmentModule, context.get(),
              userSession.get(), userService.get(), responseHandler.get(), textUtils.get(), cpfValidator.get(),
              phoneValidator.get(), navigator.get()),
          userSession.get(), cpfFormatter.get(), phoneFormatter.get(), dateFormatter.get(), textUtils.get(),
          actionListener.get()));
      map.put(FeedbackFragment.class, () -> ListFragmentFactory.provideListFragment(userScreenModule,
          ScreenFragmentFactory.provideScreenFragment(userScreenModule, context.get(),
              ReportProviderFactory.provideReport(userScreenModule, companyStore.get(), itemSource.get(),
                  userSharedPreferences.get(), imageProvider.get()),
              companyStore.get(), navigator.get(), orderStore.get(), orderService2.get(), responseHandler.get(),
              FeedbackServiceFactory.proxyProvideFeedbackService(appModule, retrofitServiceFactory.get()),
              analyticsTracker.get()),
          userSharedPreferences.get(), appUserSession.get(), imageLoader.get(), viewStyler.get()));
      map.put(MissingCardInformationFragment.class, () -> {
        PaymentFormatter formatter = paymentFormatter.get();
        MissingCardInformationModel model = RepositoryFactory3.provideRepository(cardListScreenFactory,
            formatter, cardRepository.get(), textUtils.get());
        return ScreenFragmentFactory2.provideScreenFragment(cardListScreenFactory,
            ScreenStateFactory.provideScreenState(cardListScreenFactory, model, navigator.get()),
            formatter, textUtils.get(), actionListener.get());
      });
    }

    private void putViewModelsA(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
      map.put(AnalyticsViewModel.class, () ->
          ViewModelFactory2.provideViewModel(analyticsFragmentModule, analyticsLogger.get()));
      map.put(CardListViewModel.class, () -> {
        RetrofitCardService cardService = CardServiceFactory2.provide(appModule, retrofitServiceFactory.get());
        return CardViewModelFactory3.proxyProvideCardViewModel(cardScreenModule,
            CardClientFactory.proxyProvideCardClient(contextModule, cardService), cardService,
            questionValidator.get());
      });
    }

    private Map<Class<? extends Fragment>, Provider<Fragment>> fragments() {
      Map<Class<? extends Fragment>, Provider<Fragment>> map = new HashMap<>();
      map.put(WelcomeFragment.class, () -> FragmentFactory4.provideFragment(socialFragmentModule,
          googleLoginManager.get(),
          CheckoutPresenterFactory.proxyProvideCheckoutPresenter(signInScreenModule, application.get(),
              context.get(), navigator.get(), securityService.get(), responseHandler.get(),
              userService.get(), retrofitBrandService.get(), userSession.get(),
              userSharedPreferences.get(), appUserSession.get(),
              ServiceConfigFactory.proxyProvideServiceConfig(signInScreenModule),
              googleLoginManager.get(), analyticsTracker.get()),
          navigator.get(), analyticsTracker.get(), application.get()));
      map.put(AggregatorsFragment.class, () -> ThreeDepFragmentFactory.provideFragment(
          companyFragmentModule, viewModelFactory.get(), ImageLoaderFactory.proxyProvideImageLoader(contextModule),
          locationService.get()));
      map.put(SocialGroupShareFragment.class, () -> HostFragmentFactory.provideHostFragment(bottomScreenModule,
          referralShareViewModel.get(),
          ImageFileHelperFactory.proxyProvideImageFileHelper(contextModule, context.get()),
          analyticsTracker.get(), ImageLoaderFactory.proxyProvideImageLoader(contextModule), navigator.get()));
      map.put(com.bumptech.glide.manager.SupportRequestManagerFragment.class,
          fragmentProvider::provideDefaultFragment);
      map.put(com.google.android.libraries.places.widget.AutocompleteSupportFragment.class,
          fragmentProvider::provideAutocompleteFragment);
      map.put(com.google.android.gms.maps.SupportMapFragment.class, fragmentProvider::provideMapFragment);
      putFragmentsA(map);
      putFragmentsB(map);
      return map;
    }

    private final CardScreenFactory cardScreenFactory = new CardScreenFactory();
    private final OrderScreenModule orderScreenModule = new OrderScreenModule();
    private final ThemeScreenModule themeScreenModule = new ThemeScreenModule();
    private final PlaceScreenModule placeScreenModule = new PlaceScreenModule();
    private final OrderPullScreenModule orderPullScreenModule = new OrderPullScreenModule();
    private final CardDetailScreenFactory cardDetailScreenFactory = new CardDetailScreenFactory();
    private final ChoosableTreeScreenFactory choosableTreeScreenFactory = new ChoosableTreeScreenFactory();
    private final ThemeScreenFactory themeScreenFactory = new ThemeScreenFactory();
    private final HomeFragmentModule homeFragmentModule = new HomeFragmentModule();
    private final CardFragmentModule cardFragmentModule = new CardFragmentModule();
    private final UserAccessScreenModule userAccessScreenModule = new UserAccessScreenModule();
    private final SocialSignInScreenModule socialSignInScreenModule = new SocialSignInScreenModule();
    private final TermsScreenFactory termsScreenFactory = new TermsScreenFactory();
    private final ThemeSelectScreenModule themeSelectScreenModule = new ThemeSelectScreenModule();
    private final ProfileFragmentModule profileFragmentModule = new ProfileFragmentModule();
    private final NavigationFragmentModule navigationFragmentModule = new NavigationFragmentModule();

    // Screens N to Z (by fragment name) join the maps here.
    private void putFragmentsB(Map<Class<? extends Fragment>, Provider<Fragment>> map) {
      // The sign-in screen and the sign-up presenter both take a sign-in presenter.
      Provider<SignInPresenter> signInPresenter = () -> CheckoutPresenterFactory.proxyProvideCheckoutPresenter(
          signInScreenModule, application.get(), context.get(), navigator.get(), securityService.get(),
          responseHandler.get(), userService.get(), retrofitBrandService.get(), userSession.get(),
          userSharedPreferences.get(), appUserSession.get(),
          ServiceConfigFactory.proxyProvideServiceConfig(signInScreenModule), googleLoginManager.get(),
          analyticsTracker.get());
      map.put(OfflinePaymentMethodListFragment.class, () ->
          SingleDepFragmentFactory.provideFragment(cardScreenFactory, viewModelFactory.get()));
      map.put(OrderReceiptFragment.class, () -> FragmentFactory6.provideFragment(orderScreenModule,
          viewModelFactory.get(), ImageLoaderFactory.proxyProvideImageLoader(contextModule)));
      map.put(OrderTimeoutFragment.class, () -> DetailFragmentFactory.provideDetailFragment(themeScreenModule,
          ItemProviderFactory.provideItem(themeScreenModule, ProfileProviderFactory.provideProfile(themeScreenModule),
              navigator.get(), orderService2.get()),
          ViewStylerFactory.proxyProvideViewStyler(contextModule, context.get())));
      map.put(OrderTypeFieldsFragment.class, () -> {
        TextUtils2 textUtils = ReceiverFactory.proxyProvideReceiver(contextModule);
        OrderTypeFieldsModel model = PaymentPresenterFactory.proxyProvidePaymentPresenter(placeScreenModule,
            companyStore.get(), companyRepository.get(), questionValidator.get(), application.get(),
            WalletFactory.provide(contextModule, locationService.get(), userSharedPreferences.get()),
            LoggerFactory.provide(utilityModule2, textUtils),
            PhoneValidatorFactory.proxyProvidePhoneValidator(utilityModule, textUtils),
            analyticsTracker.get());
        return CardFragmentFactory.proxyProvideCardFragment(placeScreenModule,
            ViewStylerFactory.proxyProvideViewStyler(contextModule, context.get()),
            PresenterFactory.proxyProvidePresenter(placeScreenModule, model, navigator.get(), analyticsTracker.get()),
            locationService.get(), textUtils);
      });
      map.put(OrdersFragment.class, () -> WalletFragmentFactory.proxyProvideWalletFragment(orderPullScreenModule,
          ModuleLoaderFactory.provideLoader(orderPullScreenModule, context.get(), appUserSession.get(),
              orderNotificationSource.get(), orderNotificationPolicy.get(), responseHandler.get(),
              ReferralGroupApiFactory.proxyProvideReferralGroupApi(appModule, retrofitServiceFactory.get()),
              orderStore.get(), userSession.get()),
          ImageLoaderFactory.proxyProvideImageLoader(contextModule), appUserSession.get(), navigator.get()));
      map.put(PaymentMethodListFragment.class, () -> SettingsFragmentFactory3.provideSettingsFragment(
          cardDetailScreenFactory, viewModelFactory.get(), actionListener.get()));
      map.put(ProductDetailFragment.class, () -> {
        TextUtils2 textUtils = ReceiverFactory.proxyProvideReceiver(contextModule);
        DeveloperAccessChecker accessChecker = DeveloperAccessCheckerFactory.proxyProvideDeveloperAccessChecker(
            contextModule, application.get(), userSession.get());
        ProductCatalog productCatalog = ThemeFactory.provide(contextModule, context.get(), textUtils, accessChecker);
        ProductRepository productRepository = ProductRepositoryFactory.proxyProvideProductRepository(
            databaseModule, realmConfiguration.get(), productMenuSync.get());
        ConfiguratorScreen model = RepositoryFactory.provideRepository(choosableTreeScreenFactory,
            questionValidator.get(), productCatalog, accessChecker, userSession.get(), companyStore.get(), productRepository, companyRepository.get(),
            ServiceFactory3.provideRouter(choosableTreeScreenFactory, productCatalog), imageProvider.get());
        ConfiguratorListener presenter = app.di.factory.ServiceFactory.provideService(choosableTreeScreenFactory,
            navigator.get(), ProductServiceFactory.proxyProvideProductService(appModule, retrofitServiceFactory.get()),
            responseHandler.get(), productRepository, companyRepository.get(), model, analyticsTracker.get());
        return DetailFragmentFactory2.provideDetailFragment(choosableTreeScreenFactory, presenter, navigator.get(),
            ViewStylerFactory.proxyProvideViewStyler(contextModule, context.get()), textUtils,
            ImageLoaderFactory.proxyProvideImageLoader(contextModule));
      });
      map.put(ProfileFragment.class, () -> ListFragmentFactory2.provideListFragment(themeScreenFactory,
          ViewportFactory.provideProfilePresenter(themeScreenFactory, context.get(), appUserSession.get(),
              application.get(), userSharedPreferences.get(), imageProvider.get()),
          navigator.get(), actionListener.get()));
      map.put(ReferralFragment.class, () -> SixDepFragmentFactory.provideFragment(homeFragmentModule,
          ServiceFactory2.provideViewModel(homeFragmentModule, context.get(), userSharedPreferences.get(),
              UserSocialServiceFactory.proxyProvideUserSocialService(appModule, retrofitServiceFactory.get()),
              ReferralGroupApiFactory.proxyProvideReferralGroupApi(appModule, retrofitServiceFactory.get()),
              imageProvider.get(), responseHandler.get(), PrefsFactory.provide(contextModule, context.get()),
              ReceiverFactory.proxyProvideReceiver(contextModule)),
          navigator.get(), appUserSession.get(), analyticsTracker.get(), actionListener.get()));
      map.put(RegisterCardFragment.class, () -> {
        TextUtils2 textUtils = ReceiverFactory.proxyProvideReceiver(contextModule);
        RetrofitCardService cardService = CardServiceFactory2.provide(appModule, retrofitServiceFactory.get());
        RegisterCardModel model = ManagerFactory.provideRegisterCardModel(cardFragmentModule, context.get(),
            CardClientFactory.proxyProvideCardClient(contextModule, cardService),
            TrackerFactory.proxyProvideTracker(contextModule, stringResolver.get(), dateFormatter.get()),
            textUtils, questionValidator.get(), userSession.get(), companyStore.get());
        return FragmentFactory2.provideFragment(cardFragmentModule,
            ContextServiceFactory.provideContextService(cardFragmentModule, context.get(), navigator.get(),
                CardServiceFactory.proxyProvideCardService(appModule, cardService), model, userService.get(),
                userSession.get(), textUtils),
            textUtils, navigator.get(), actionListener.get());
      });
      map.put(ResetPasswordFragment.class, () -> SummaryFragmentFactory.provideSummaryFragment(userAccessScreenModule,
          CatalogProviderFactory.provideCatalog(userAccessScreenModule, context.get(), responseHandler.get(),
              userService.get(), AccountProviderFactory.provideAccount(userAccessScreenModule),
              analyticsTracker.get()),
          navigator.get(), actionListener.get()));
      map.put(SignInFragment.class, () -> SettingsFragmentFactory2.proxyProvideSettingsFragment(signInScreenModule,
          signInPresenter.get(), googleLoginManager.get(), navigator.get(), actionListener.get()));
      map.put(SignUpFragment.class, () -> HistoryFragmentFactory.proxyProvideHistoryFragment(socialSignInScreenModule,
          AccountServiceFactory.provideAccountService(socialSignInScreenModule, application.get(), context.get(),
              navigator.get(), retrofitBrandService.get(), responseHandler.get(), userService.get(),
              userSession.get(), userSharedPreferences.get(), securityService.get(), appUserSession.get(),
              AccountDataFactory.provideAccountData(socialSignInScreenModule), signInPresenter.get(),
              analyticsTracker.get()),
          navigator.get(), googleLoginManager.get(), actionListener.get()));
      map.put(TermsFragment.class, () -> TermsFragmentFactory.provideTermsFragment(termsScreenFactory,
          TermsApiFactory.provide(appModule, retrofitServiceFactory.get()), navigator.get()));
      map.put(TutorialFragment.class, () -> HomeFragmentFactory.proxyProvideHomeFragment(themeSelectScreenModule,
          application.get(),
          LocalStoreWrapperFactory.proxyProvideStoreWrapper(themeSelectScreenModule,
              LocalStoreFactory.proxyProvideLocalStore(themeSelectScreenModule, context.get(), imageProvider.get())),
          navigator.get(), ViewStylerFactory.proxyProvideViewStyler(contextModule, context.get())));
      map.put(ValidateTelephoneFragment.class, () -> {
        TextUtils2 textUtils = ReceiverFactory.proxyProvideReceiver(contextModule);
        return SevenDepFragmentFactory.provideFragment(profileFragmentModule,
            ContextDependentFactory.provideEntity(profileFragmentModule, context.get(), appUserSession.get(),
                responseHandler.get(),
                ServiceFactoryBinding.proxyProvideServiceFactory(appModule, retrofitServiceFactory.get()),
                textUtils, navigator.get(), analyticsTracker.get()),
            navigator.get(), textUtils, ViewStylerFactory.proxyProvideViewStyler(contextModule, context.get()),
            PhoneFormatterFactory.proxyProvidePhoneFormatter(utilityModule, textUtils), actionListener.get());
      });
      map.put(WebViewFragment.class, () -> FragmentFactory3.provideFragment(navigationFragmentModule,
          navigator.get(), actionListener.get()));
    }

    private void putViewModelsB(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
      map.put(OfflinePaymentMethodListViewModel.class, () -> CardViewModelFactory.provideViewModel(
          cardScreenFactory, questionValidator.get(),
          CardClientFactory.proxyProvideCardClient(contextModule,
              CardServiceFactory2.provide(appModule, retrofitServiceFactory.get())),
          companyStore.get(), navigator.get()));
      map.put(OrderReceiptViewModel.class, () -> OrderViewModelFactory.provideOrderViewModel(orderScreenModule,
          OrderServiceFactory2.provide(appModule, retrofitServiceFactory.get()), imageProvider.get(),
          companyStore.get(), ReceiverFactory.proxyProvideReceiver(contextModule), stringResolver.get(),
          app.di.providers2.AnalyticsFactory.provideAnalytics(orderModule, context.get(), orderStatusParser.get(),
              dateFormatter.get()),
          app.di.providers2.ConfigFactory.provideConfig(orderModule)));
      map.put(PaymentMethodListViewModel.class, () -> {
        RetrofitCardService cardService = CardServiceFactory2.provide(appModule, retrofitServiceFactory.get());
        return CardViewModelFactory2.provideCardViewModel(cardDetailScreenFactory, questionValidator.get(),
            TrackerFactory.proxyProvideTracker(contextModule, stringResolver.get(), dateFormatter.get()),
            CardClientFactory.proxyProvideCardClient(contextModule, cardService), companyStore.get(),
            stringResolver.get(), navigator.get(), cardService);
      });
    }

    @Override
    public void inject(MainActivity activity) {
      app.main.injection.MainActivityInjector.injectDialogs(activity,
          fragmentFactoryModule.provideFragmentFactory(fragments()));
      app.main.injection.MainActivityInjector.injectApplication(activity, application.get());
      app.main.injection.MainActivityInjector.injectEventBus(activity,
          TermsUseCaseFactory.proxyProvideTermsUseCase(termsScreenModule, analyticsTracker.get(),
              orderNotificationSource.get(), userSession.get(),
              TermsApiFactory.provide(appModule, retrofitServiceFactory.get())));
      app.main.injection.MainActivityInjector.injectSessionManager(activity, navigator.get());
      app.main.injection.MainActivityInjector.injectPreferences(activity, appUserSession.get());
      app.main.injection.MainActivityInjector.injectAnalytics(activity, actionListener.get());
    }
  }

  public static final class Builder {
    private CompanyProxy contextModule;
    private ApiModule appModule;

    private Builder() {}

    public Builder setContextModule(CompanyProxy contextModule) {
      this.contextModule = dagger.internal.Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder setAppModule(ApiModule appModule) {
      this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(CompanyProxy.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(ApiModule.class.getCanonicalName() + " must be set");
      }
      return new AppComponent2(contextModule, appModule);
    }
  }
}
