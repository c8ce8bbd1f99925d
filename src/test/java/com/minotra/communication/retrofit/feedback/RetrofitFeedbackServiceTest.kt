/*
 * Signs in and places an order on the in-process back end, then sends the feedback built by the
 * real FeedbackAdapter through RetrofitFeedbackService twice. The steps must run in this order.
 * The brand reference is stored before the credential's password() reads it. The sign-in token
 * becomes the Authorization value that the interceptor adds to later calls, and the feedback names
 * the placed order's numerical id. The first send earns a reward of base 10 and bonus 5, and the
 * second, for the same order, is refused with HTTP 400.
 */
package com.minotra.communication.retrofit.feedback

import android.graphics.drawable.Drawable
import android.location.Location
import android.util.Base64
import android.widget.ImageView
import app.auth.social.UserProfile
import app.cart.model.Flavor
import app.cart.model.MyApplicationImpl
import app.cart.model.MyFeatures
import app.feedback.adapter.FeedbackAdapter
import app.security.SecureStoreImpl
import app.security.SecurityCategory
import com.minotra.communication.retrofit.brand.RetrofitBrandService
import com.minotra.communication.retrofit.order.RetrofitOrderService
import com.minotra.communication.retrofit.service.RetrofitServiceFactory
import com.minotra.communication.retrofit.user.RetrofitUserService
import com.minotra.core.feedback.NewFeedback
import com.minotra.sdk.contracts.model.OrderInput
import com.minotra.sdk.contracts.model.OrderInputExtra
import com.minotra.sdk.contracts.model.OrderInputField
import com.minotra.sdk.contracts.model.OrderInputItem
import com.minotra.sdk.contracts.model.UserCredential
import com.minotra.sdk.contracts.payment.NewCard
import com.minotra.sdk.contracts.payment.OfflinePaymentMethod
import com.minotra.sdk.contracts.payment.OrderPayment
import image.loader.ImageLoader
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

/** Order feedback built by the feedback screen's adapter goes through FeedbackTypeAdapter to the replacement back end. */
@RunWith(RobolectricTestRunner::class)
class RetrofitFeedbackServiceTest {

    @After
    fun stop() = server.Main.stop()

    /**
     * These stubs do nothing: the adapter asks for an image loader and a callback, but only
     * buildFeedback's result is used.
     */
    private val noImages = object : ImageLoader {
        override fun load2(url: String?, view: ImageView) = Unit
        override fun loadWithPlaceholder(url: String?, view: ImageView, placeholder: Drawable) = Unit
        override fun loadResized(model: String?, into: ImageView, placeholder: Int, errorImage: Int) = Unit
        override fun loadWithCallbacks(url: String?, view: ImageView, onImageLoaded: () -> Unit, onImageFailed: () -> Unit) = Unit
    }

    private val callback = object : FeedbackAdapter.FeedbackCallback {
        override fun onFeedbackSubmit(feedback: NewFeedback) = Unit
        override fun onSkip() = Unit
        override fun onPrimaryAction() = Unit
        override fun onReadyToSend() = Unit
    }

    /**
     * Two of product 4 at 6.00 give a total of 12.0, the amount the cash payment below pays.
     */
    private val water = object : OrderInputItem {
        override fun productId() = 4
        override fun quantity() = "2"
        override fun unitPrice() = "6.00"
        override fun unitPoints(): Int? = null
        override fun isRedeem() = false
        override fun items(): List<OrderInputItem> = emptyList()
    }

    private val order = object : OrderInput {
        override fun type() = "counter"
        override fun payment() = object : OrderPayment {
            override fun cardId(): String? = null
            override fun amount() = 12.0
            override fun cvv(): String? = null
            override fun newCard(): NewCard? = null
            override fun offline() = OfflinePaymentMethod("cash")
        }
        override fun location(): Location? = null
        override fun items(): List<OrderInputItem> = listOf(water)
        override fun extras(): List<OrderInputExtra> = emptyList()
        override fun orderFields(): List<OrderInputField> = emptyList()
    }

    @Test
    fun feedbackWithACommentEarnsTheBonusAndIsStoredOnce() {
        val base = "http://127.0.0.1:" + server.Main.start(0) + "/"
        val application = MyApplicationImpl(false, 1, 1, 1, 1, false, base, base, base + "graphql",
            MyFeatures(false, false, false, false, false, false, false, false, false, false, false, Flavor.Basic))
        // Null until sign-in, so the brand fetch and the sign-in go without an Authorization
        // header; the interceptor reads it on each request.
        var auth: String? = null
        val header = Interceptor { chain ->
            val builder = chain.request().newBuilder().addHeader("X-BRAND", "1")
            auth?.let { builder.addHeader("Authorization", it) }
            chain.proceed(builder.build())
        }
        val factory = RetrofitServiceFactory(application, OkHttpClient(), header)
        val keys = SecureStoreImpl(RuntimeEnvironment.getApplication())
        keys.store(SecurityCategory.BRAND, 1, RetrofitBrandService(factory).getBrand(1).blockingGet().reference())
        val credential = object : UserCredential {
            // Computed on each call from the brand entry stored just above, so it only works after
            // keys.store.
            override fun password() = keys.retrieve(SecurityCategory.BRAND, 1, "bruno2026")
            override fun token(): String? = null
        }
        val token = RetrofitUserService(factory).signIn(UserProfile("onyo", credential, "bruno@example.com", null)).blockingGet().token()
        // Basic auth over e-mail and token; NO_WRAP keeps the Base64 on one line for the header.
        auth = "Basic " + Base64.encodeToString("bruno@example.com:$token".toByteArray(), Base64.NO_WRAP)
        // order() can be null, so !! fails the test here if the back end returns no order.
        val orderId = RetrofitOrderService(factory).placeOrder(order, 100).blockingGet().order()!!.numericalId()

        // The adapter is filled with an order holder that carries a comment, delivery 0 and one
        // item entry; buildFeedback(true) then turns it into the NewFeedback sent below.
        val feedback = FeedbackAdapter(RuntimeEnvironment.getApplication(), noImages, false, false, true, null, emptyList(), callback).apply {
            feedbackHolder.feedbackOrderHolder = FeedbackAdapter.FeedbackOrderHolder(4, "Chegou quente", 9)
            feedbackHolder.delivery = 0
            feedbackHolder.addOrUpdateItem(31, 5, 0)
        }.buildFeedback(true)
        val service = RetrofitFeedbackService(factory)

        // reward() can be null; here the comment earns the bonus of 5 on top of the base of 10.
        val reward = service.sendOrderFeedback(orderId, feedback).blockingGet().reward()!!
        assertEquals(10, reward.base())
        assertEquals(5, reward.bonus())

        // Sending the same feedback for the same order again is refused with HTTP 400; mapping to
        // Any lets onErrorReturn return the error as the value.
        val again = service.sendOrderFeedback(orderId, feedback).map { it as Any }.onErrorReturn { it }.blockingGet()
        assertEquals(400, (again as HttpException).code())
    }
}
