/*
 * Builds the app's HTTP stack and wraps each REST service type around one RetrofitServiceFactory.
 * provideOkHttpClient and provideAuthInterceptor produce the inputs that
 * provideRetrofitServiceFactory combines, and most service providers take that factory, so the
 * client and the interceptor have to be built first. On each outgoing call the interceptor adds
 * brand, auth and device headers, reading the token and the device label fresh every time. The
 * bind methods return the instance they receive, typed as the interface that consumers depend on.
 */
package app.di.providers

import android.content.Context
import android.os.Build
import app.history.HistoryApi
import app.referral.ReferralGroupApi
import app.sdk.common.util.AndroidUtil
import app.cart.products.AuthHeaderProvider
import communication.response.ResponseHandler
import communication.service.BrandBalanceService
import communication.service.CardBrandService
import communication.service.CouponService
import communication.service.FeedbackService
import communication.service.OrderService2
import communication.service.ProductService
import communication.service.UserService
import communication.service.UserSocialService
import app.debug.UserSharedPreferences
import com.ashokvarma.gander.GanderInterceptor
import com.google.firebase.iid.FirebaseInstanceId
import com.minotra.communication.retrofit.brand.RetrofitBrandService
import com.minotra.communication.retrofit.card.RetrofitCardService
import com.minotra.communication.retrofit.coupon.RetrofitCouponService
import com.minotra.communication.retrofit.feedback.RetrofitFeedbackService
import com.minotra.communication.retrofit.helper.RetrofitCommunicationHelper
import com.minotra.communication.retrofit.history.RetrofitHistoryService
import com.minotra.communication.retrofit.order.RetrofitOrderService
import com.minotra.communication.retrofit.orderGroup.RetrofitOrderGroupService
import com.minotra.communication.retrofit.paymet.RetrofitGatewayService
import com.minotra.communication.retrofit.product.RetrofitProductService
import com.minotra.communication.retrofit.service.RetrofitServiceFactory
import com.minotra.communication.retrofit.terms.TermsApi
import com.minotra.communication.retrofit.user.RetrofitUserService
import com.minotra.communication.retrofit.userConnection.RetrofitUserConnectionService
import com.minotra.sdk.contracts.model.MyApplication
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * brandId is fixed for the module's lifetime and is sent as the X-BRAND header on each request the
 * auth interceptor handles.
 */
class ApiModule(private val brandId: Int) {

    fun provideCouponService(retrofitServiceFactory: RetrofitServiceFactory): CouponService {
        return RetrofitCouponService(retrofitServiceFactory)
    }

    fun provideFeedbackService(retrofitServiceFactory: RetrofitServiceFactory): FeedbackService {
        return RetrofitFeedbackService(retrofitServiceFactory)
    }

    /**
     * Provide communication helper implementation
     */
    fun provideCommunicationHelper(): ResponseHandler {
        // Takes no dependencies, so each call constructs a separate RetrofitCommunicationHelper.
        return RetrofitCommunicationHelper()
    }

    fun provideHistoryService(retrofitServiceFactory: RetrofitServiceFactory): HistoryApi {
        return RetrofitHistoryService(retrofitServiceFactory)
    }

    /**
     * Provide order group service
     */
    fun provideOrderGroupService(retrofitServiceFactory: RetrofitServiceFactory): ReferralGroupApi {
        return RetrofitOrderGroupService(retrofitServiceFactory)
    }

    fun provideProductService(retrofitServiceFactory: RetrofitServiceFactory): ProductService {
        return RetrofitProductService(retrofitServiceFactory)
    }

    fun provideUserConnectionService(retrofitServiceFactory: RetrofitServiceFactory): UserSocialService {
        return RetrofitUserConnectionService(retrofitServiceFactory)
    }

    fun provideUserService(retrofitServiceFactory: RetrofitServiceFactory): UserService {
        return RetrofitUserService(retrofitServiceFactory)
    }

    fun provideGanderInterceptor(applicationContext: Context): GanderInterceptor {
        val ganderInterceptor = GanderInterceptor(applicationContext)
        // With notifications switched off, Gander records calls without posting a notification for
        // each one.
        ganderInterceptor.showNotification(false)
        return ganderInterceptor
    }

    /**
     * Adds the brand, authorization and User-Agent headers to every request.
     */
    fun provideAuthInterceptor(
            context: Context,
            authorizationHelper: AuthHeaderProvider,
            userSharedPreferences: UserSharedPreferences
    ): Interceptor {
        // The anonymous interceptor captures context, authorizationHelper, userSharedPreferences
        // and brandId. Every header value is recomputed inside intercept, so a changed auth header
        // is used on the next request without rebuilding the client.
        return object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val original = chain.request()

                // addHeader appends rather than replaces, so a request that already carries Accept
                // or X-BRAND sends both values.
                val requestBuilder = original.newBuilder()
                        .addHeader("Accept", "application/json")
                        .addHeader("X-BRAND", brandId.toString())

                val authHeader = authorizationHelper.authHeader
                // When authHeader is null, the request goes out with no Authorization header at
                // all rather than an empty one.
                authHeader?.let {
                    requestBuilder.addHeader("Authorization", it)
                }

                // A missing device label becomes an empty string, which leaves an empty slot in
                // the User-Agent, e.g. (id; ; 1080x1920).
                val deviceLabel = userSharedPreferences.getDeviceLabel()?:""
                val screenSize = AndroidUtil.getScreenSize(context)
                // Width and height are joined with x, so a point of 1080 by 1920 gives 1080x1920.
                val screenSizeString = "${screenSize.x}x${screenSize.y}"

                val packageName = context.packageName
                // The version is read from the package manager on every request rather than
                // cached.
                val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                val sdkVersion = Build.VERSION.RELEASE
                val fcmId = FirebaseInstanceId.getInstance().id

                // Example result: com.example.app/2.3.1 Android/11 (abc123; my-device; 1080x1920).
                // The package and version come first, then the OS release, then the Firebase id,
                // device label and screen size in parentheses.
                requestBuilder.addHeader("User-Agent",
                        "$packageName/$appVersion Android/$sdkVersion ($fcmId; $deviceLabel; $screenSizeString)")

                val request = requestBuilder
                        .build()
                // Only the rebuilt request continues down the chain, so the original request is
                // never sent.
                return chain.proceed(request)
            }
        }
    }

    fun provideOkHttpClient(
        application: MyApplication,
        ganderInterceptor: GanderInterceptor
    ): OkHttpClient {

        // The connect, read and write phases each wait up to 40 seconds before OkHttp fails the
        // call with a timeout.
        return OkHttpClient.Builder()
            .connectTimeout(40, TimeUnit.SECONDS)
            .readTimeout(40, TimeUnit.SECONDS)
            .writeTimeout(40, TimeUnit.SECONDS)
            .run {
                // Gander is added only for debuggable builds. The auth interceptor is not
                // installed on this client; it is passed separately to the service factory.
                if (application.isDebuggable()) {
                    addInterceptor(ganderInterceptor)
                }
                this
            }
            .build()
    }

    /**
     * Provide brand service
     */
    fun provideBrandService(retrofitServiceFactory: RetrofitServiceFactory): RetrofitBrandService {
        return RetrofitBrandService(retrofitServiceFactory)
    }

    /**
     * Provide card service
     */
    fun provideCardService(retrofitServiceFactory: RetrofitServiceFactory): RetrofitCardService {
        return RetrofitCardService(retrofitServiceFactory)
    }

    /**
     * Provide gateway service
     */
    fun provideGatewayService(retrofitServiceFactory: RetrofitServiceFactory): RetrofitGatewayService {
        return RetrofitGatewayService(retrofitServiceFactory)
    }

    fun provideOrderService(retrofitServiceFactory: RetrofitServiceFactory): RetrofitOrderService {
        return RetrofitOrderService(retrofitServiceFactory)
    }

    /**
     * Provide RetrofitServiceFactory
     */
    fun provideRetrofitServiceFactory(
        application: MyApplication,
        sharedOkHttpClient: OkHttpClient,
        interceptor: Interceptor
    ): RetrofitServiceFactory {
        // Receives the shared client and the auth interceptor together; how they are combined is
        // decided inside RetrofitServiceFactory.
        return RetrofitServiceFactory(application, sharedOkHttpClient, interceptor)
    }

    fun provideTermsApi(retrofitServiceFactory: RetrofitServiceFactory): TermsApi {
        // Unlike the other providers, TermsApi is a Retrofit interface created straight from the
        // factory's retrofit instance, with no wrapper class.
        return retrofitServiceFactory.retrofit.create(TermsApi::class.java)
    }

    /**
     * The bind methods add no behaviour. Each returns its argument as BrandBalanceService,
     * CardBrandService or OrderService2, so callers depend on the interface while using the
     * concrete instance passed in.
     */
    fun bindBrandApi(retrofitBrandService: RetrofitBrandService): BrandBalanceService {
        return retrofitBrandService
    }

    fun bindCardApi(retrofitCardService: RetrofitCardService): CardBrandService {
        return retrofitCardService
    }

    fun bindOrderApi(retrofitOrderService: RetrofitOrderService): OrderService2 {
        return retrofitOrderService
    }
}
