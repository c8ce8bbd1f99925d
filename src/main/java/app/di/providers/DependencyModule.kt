/*
 * Builds the app's shared objects by hand, with one factory method per dependency. The five
 * constructor integers are used only by the application config. Nothing is cached here: apart from
 * provideContext and the Firebase instance, each call constructs a fresh object, so any sharing is
 * up to the caller. Many providers take other providers' results as arguments, forming a chain.
 * Debug preferences feed the config, the Firebase instance feeds the logger and then the tracker,
 * and the tracker and number formatter feed the location service, which user preferences need.
 */
package app.di.providers

import android.content.Context
import app.aggregators.CompanySorter
import app.aggregators.CompleteCompanySortStrategy
import app.aggregators.LocationStateController
import app.analytics.AnalyticsLogger
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseAnalyticsFacade
import app.auth.social.GoogleLoginManager
import app.card.model.CardFormatter
import app.card.model.CardRepository
import app.card.model.PaymentFormatter
import app.cart.model.MyApplicationImpl
import app.cart.model.MyFeatures
import app.cart.products.AndroidNotificationSounds
import app.cart.products.AuthHeaderProvider
import app.cart.products.CardStore
import app.cart.products.CompanyOrderTypes
import app.cart.products.NotificationSounds
import app.cart.products.ProductCatalog
import app.cart.products.ProductListBuilder
import app.cart.products.UserSessionController
import app.cart.products.WebsiteIntentFactory
import app.remoteconfig.RemoteConfig
import app.remoteconfig.RemoteConfigManager as RemoteConfigImpl
import app.database.migration.DeveloperAccessChecker
import app.datetime.Clock
import app.datetime.DateFormatter
import app.deeplink.DynamicLinkBuilder
import app.deeplink.LogConfigurer
import app.location.LocationService
import app.location.LocationServiceImpl
import app.notify.PushHandler
import app.notify.PushNotifier
import app.order.OrderStore
import app.debug.DebugSharedPreferences
import app.debug.UserSharedPreferences
import app.questionnaire.QuestionValidator
import app.security.LocationProduct
import app.security.SecurityService
import app.security.SecureStoreImpl as SecurityServiceImpl
import app.ui.callback.ActionListener
import app.ui.header.ViewStyler
import app.uxcam.UxCamTracker
import app.util.DecimalFormatter
import app.util.ImageFileHelper
import app.util.ResourceStringResolver
import app.util.StringResolver
import app.util.TextUtils2
import catalog.service.CompanyRepository
import catalog.service.ItemSource
import catalog.service.UserSession
import com.google.firebase.analytics.FirebaseAnalytics
import com.minotra.communication.retrofit.card.RetrofitCardService
import com.minotra.sdk.contracts.model.MyApplication
import image.loader.ImageLoader
import image.loader2.GlideImageLoader

/**
 * Only provideAppConfig reads the four integers, mapping them in order to brand, company group,
 * delivery aggregator and pickup aggregator ids; minorVersion also selects the feature set.
 */
class CompanyProxy(private val context: Context,private val majorVersion: Int, private val minorVersion: Int, private val retryCount: Int, private val cacheSize: Int) {
    /**
     * Returns the stored context, while the other providers use whichever context they are passed.
     */
    fun provideContext(): Context = context
    fun provideDeviceInfo(applicationContext: Context) = ViewStyler(applicationContext)
    fun provideStringHelper(context: Context): StringResolver = ResourceStringResolver(context)
    fun provideStringUtil() = TextUtils2()
    fun provideRouteHelper() =
        CompanySorter()
    /**
     * Needs user preferences, so provideUserPreferences, and through it the location service and
     * config, must be built first.
     */
    fun provideAuthorizationHelper(
        persistenceUserService: UserSession,
        userSharedPreferences: UserSharedPreferences
    ) =
        AuthHeaderProvider(
            persistenceUserService,
            userSharedPreferences
        )
    fun provideDateFormatter() =
        DateFormatter()
    /**
     * Returns the cart package's UserSession, not the catalog.service UserSession taken as the
     * first argument; the two share a simple name, hence the qualified type. The CardStore,
     * GoogleLoginManager, SecurityService and AnalyticsTracker chains must exist before this is
     * called.
     */
    fun provideUserHelper(
        applicationContext: Context, persistenceUserService: UserSession, persistenceCartService: CompanyRepository,
        persistenceOrderService: OrderStore,
        repositoryHelper: CardStore,
        authorizationHelper: AuthHeaderProvider,
        socialIntegrationHelper: GoogleLoginManager,
        securityService: SecurityService,
        analyticsUtil: AnalyticsTracker
    ): app.cart.products.UserSession =
        UserSessionController(
            applicationContext,
            persistenceUserService, persistenceCartService, persistenceOrderService, repositoryHelper, authorizationHelper, socialIntegrationHelper, securityService, analyticsUtil
        )
    fun provideAppHelper(applicationContext: Context) =
        DynamicLinkBuilder(applicationContext)
    fun provideCurrencyHelper(applicationContext: Context) =
        ImageFileHelper(applicationContext)
    /**
     * Builds a CompanyOrderTypes from item source, user preferences and config, exposed only as
     * QuestionValidator.
     */
    fun provideUserParameters(
        persistenceParametersService: ItemSource,
        userSharedPreferences: UserSharedPreferences,
        application: MyApplication
    ): QuestionValidator =
        CompanyOrderTypes(persistenceParametersService, userSharedPreferences, application)
    fun provideOrderHelper() = WebsiteIntentFactory()
    /**
     * Takes the cart UserSession from provideUserHelper, so that must be created first; the result
     * is exposed as PushHandler.
     */
    fun provideOrderManager(
        context: Context,
        persistenceOrderService: OrderStore,
        userHelper: app.cart.products.UserSession,
        persistenceUserService: UserSession,
        applicationHelper: NotificationSounds,
        userSharedPreferences: UserSharedPreferences
    ): PushHandler =
        PushNotifier(
            context,
            persistenceOrderService,
            userHelper,
            persistenceUserService,
            applicationHelper,
            userSharedPreferences
        )
    /**
     * Needs a LocationService and the MyApplication from provideAppConfig; several later providers
     * take its result, placing it mid-chain.
     */
    fun provideUserPreferences(
        context: Context,
        locationHelper: LocationService,
        application: MyApplication
    ) =
        UserSharedPreferences(
            context,
            locationHelper,
            application
        )
    fun provideUserRoleHelper(
        application: MyApplication,
        persistenceUserService: UserSession
    ) =
        DeveloperAccessChecker(
            application,
            persistenceUserService
        )
    fun provideTimeFormatter() =
        Clock()
    /**
     * Needs the DeveloperAccessChecker from provideUserRoleHelper, which itself needs the config
     * and the catalog user session.
     */
    fun providePageRefreshHelper(
        context: Context,
        stringUtil: TextUtils2,
        userRoleHelper: DeveloperAccessChecker
    ): ProductCatalog =
        ProductListBuilder(context, stringUtil, userRoleHelper)
    fun provideSocialFactory() = CompleteCompanySortStrategy()
    fun provideSecurityHelper() = LocationProduct()
    fun provideDebugSharedPreferences(applicationContext: Context) =
        DebugSharedPreferences(applicationContext)
    /**
     * getInstance returns the library's shared analytics instance, so repeated calls do not create
     * new objects.
     */
    fun provideFirebaseAnalytics(applicationContext: Context): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(applicationContext)
    }
    fun provideFirebaseAnalyticsUtil(firebaseAnalytics: FirebaseAnalytics): AnalyticsLogger {
        return AnalyticsLogger(firebaseAnalytics)
    }
    /**
     * Each endpoint falls back to its built-in default only when the matching override getter
     * returns null; the first constructor argument is always false, and the feature set is derived
     * from minorVersion through MyFeatures.fromId.
     */
    fun provideAppConfig(debugSharedPreferences: DebugSharedPreferences): MyApplication {
        // Debug overrides take precedence over the default endpoints
        return MyApplicationImpl(
            false,
            brandId = majorVersion,
            companyGroupId = minorVersion,
            deliveryAggregatorId = retryCount,
            pickupAggregatorId = cacheSize,
            enableChuck = debugSharedPreferences.getOverriddenChuckEnabled(),
            apiEndpointUrl = debugSharedPreferences.getOverriddenApiEndpoint() ?: "https://api.orderapp.example/",
            apiNewEndpointUrl = debugSharedPreferences.getOverriddenApiEndpoint() ?: "https://api.payment.example/",
            graphqlEndpointUrl = debugSharedPreferences.getOverriddenGraphqlEndpoint() ?: "https://graphql.orderapp.example/graphql",
            features = MyFeatures.fromId(minorVersion)
        )
    }
    /**
     * Returns a UxCamTracker typed as ActionListener, built from remote config and debug
     * preferences.
     */
    fun provideFeatureFlags(remoteConfig: RemoteConfig, debugSharedPreferences: DebugSharedPreferences): ActionListener {
        return UxCamTracker(remoteConfig, debugSharedPreferences)
    }

    /**
     * Builds the class imported under the SecurityServiceImpl alias and returns it as
     * SecurityService, which provideUserHelper consumes.
     */
    fun provideLocationProvider(applicationContext: Context): SecurityService {
        return SecurityServiceImpl(applicationContext)
    }
    fun provideNumberFormatter(): DecimalFormatter {
        return DecimalFormatter()
    }

    /**
     * Wraps the logger from provideFirebaseAnalyticsUtil behind AnalyticsTracker; the location,
     * Google login and user session providers all take this tracker.
     */
    fun provideAnalyticsUtil(firebaseAnalyticsUtil: AnalyticsLogger): AnalyticsTracker {
        return FirebaseAnalyticsFacade(firebaseAnalyticsUtil)
    }

    fun provideAnalyticsHelper(analyticsUtil: AnalyticsTracker): GoogleLoginManager {
        return GoogleLoginManager(analyticsUtil)
    }

    fun provideCardFormatter(stringHelper: StringResolver, dateFormatter: DateFormatter): PaymentFormatter {
        return CardFormatter(stringHelper, dateFormatter)
    }

    fun provideCardRepository(retrofitCardService: RetrofitCardService): CardRepository {
        return CardRepository(retrofitCardService)
    }

    /**
     * Returns a GlideImageLoader behind the ImageLoader interface and needs no arguments.
     */
    fun provideCartRepository(): ImageLoader {
        return GlideImageLoader()
    }

    /**
     * CardStore wraps a CardRepository, which wraps the Retrofit card service, so that service
     * must exist first; provideUserHelper then takes the CardStore.
     */
    fun provideCardHelper(cardRepository: CardRepository): CardStore {
        return CardStore(cardRepository)
    }

    fun provideApplicationHelper(applicationContext: Context): NotificationSounds {
        return AndroidNotificationSounds(applicationContext)
    }

    fun provideLocationHelper(context: Context, numberFormatter: DecimalFormatter, analyticsUtil: AnalyticsTracker): LocationService {
        return LocationServiceImpl(context, numberFormatter, analyticsUtil)
    }
    /**
     * The controller and user preferences see the same LocationService only if the caller passes
     * the same instance here and to provideUserPreferences.
     */
    fun provideLocationRepository(locationHelper: LocationService, userSharedPreferences: UserSharedPreferences): LocationStateController {
        return LocationStateController(locationHelper, userSharedPreferences)
    }

    fun provideValidator(): LogConfigurer {
        return LogConfigurer()
    }
    /**
     * Builds the class imported under the RemoteConfigImpl alias from the string resolver.
     */
    fun provideRemoteConfig(stringHelper: StringResolver): RemoteConfig {
        return RemoteConfigImpl(stringHelper)
    }
}
