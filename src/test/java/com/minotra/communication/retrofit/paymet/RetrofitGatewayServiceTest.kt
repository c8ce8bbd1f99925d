package com.minotra.communication.retrofit.paymet

import app.cart.model.Flavor
import app.cart.model.MyApplicationImpl
import app.cart.model.MyFeatures
import com.minotra.communication.retrofit.service.RetrofitServiceFactory
import com.minotra.sdk.contracts.payment.HttpMethod
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The payment gateway's call, as the payment wait makes it, for the methods that send no body. */
@RunWith(RobolectricTestRunner::class)
class RetrofitGatewayServiceTest {

    @After
    fun stop() {
        server.Main.stop()
    }

    @Test
    fun getAndHeadCallsBringTheGatewaysAnswer() {
        val base = "http://127.0.0.1:" + server.Main.start(0) + "/"
        val features = MyFeatures(false, false, false, false, false, false, false, false, false, false, false, Flavor.Basic)
        val application = MyApplicationImpl(false, 1, 1, 1, 1, false, base, base, base + "graphql", features)
        val service = RetrofitGatewayService(RetrofitServiceFactory(application, OkHttpClient(), { chain -> chain.proceed(chain.request()) }))

        val get = service.perform(HttpMethod.Get, base + "v1/mobile/app/terms", listOf(), null, null, null).blockingGet()
        assertEquals(200, get.statusCode())
        assertTrue(get.payload()!!.contains("Termos de uso"))
        // The back end knows no HEAD on that path: its refusal comes back as the gateway's answer.
        val head = service.perform(HttpMethod.Head, base + "v1/mobile/app/terms", listOf(), null, null, null).blockingGet()
        assertEquals(405, head.statusCode())
    }
}
