/*
 * Builds Retrofit instances over the shared OkHttp client and wraps suspend calls into Result
 * values. The plain and new-API builders add the injected interceptor, a default Gson converter
 * and the RxJava2 adapter, and differ only in base URL. The gateway builder instead adds fixed
 * headers and an optional client-certificate SSL context. Nothing is cached, so every getter or
 * builder call makes a new client and Retrofit.
 */
package com.minotra.communication.retrofit.service

import android.util.Base64
import app.util.Result
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.minotra.sdk.contracts.model.MyApplication
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import payment.header.PaymentCallHeader
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber
import java.io.ByteArrayInputStream
import java.io.IOException
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class RetrofitServiceFactory(
    private val application: MyApplication,
    private val sharedOkHttpClient: OkHttpClient,
    private val interceptor: Interceptor
) {

    /**
     * Turns a suspend Retrofit call into a Result: a 2xx with a body gives Success, a 2xx with a
     * null body gives Failure(NullPointerException), and a non-2xx gives
     * Failure(IllegalStateException) without the status code. Any Throwable thrown by the call
     * also becomes a Failure.
     */
    suspend fun <T : Any> apiCall(responseCall: suspend () -> Response<T>): Result<T> {
        return try {
            val response = responseCall()

            if (response.isSuccessful) {
                response.body()?.let {
                    Result.Success(it)
                } ?: Result.Failure(NullPointerException())
            } else {
                Result.Failure(IllegalStateException())
            }
        } catch (t: Throwable) {
            Result.Failure(t)
        }
    }

    /**
     * Works like apiCall but for untyped responses; a 2xx whose body is null, such as a 204, still
     * counts as Success with a bare Any() placeholder.
     */
    suspend fun apiCallAny(responseCall: suspend () -> Response<Any>): Result<Any> {
        return try {
            val response = responseCall()

            if (response.isSuccessful) {
                Result.Success(response.body() ?: Any())
            } else {
                Result.Failure(IllegalStateException())
            }
        } catch (t: Throwable) {
            Result.Failure(t)
        }
    }

    /**
     * This is a getter, so each read builds a new Retrofit against newApiBaseUrl with
     * connection-failure retry off.
     */
    val newApiRetrofit: Retrofit
        get() = getRetrofit(retryOnConnectionFailure = false, useNewApi = true)

    val retrofit: Retrofit
        get() = getRetrofit(retryOnConnectionFailure = false)

    // Adds the given headers to every request
    private fun getGatewayInterceptor(headers: List<PaymentCallHeader>): Interceptor =
        Interceptor { chain ->
            val requestBuilder = chain.request().newBuilder()
            // addHeader appends rather than replaces, so a key listed twice is sent twice.
            headers.forEach { it ->
                requestBuilder.addHeader(it.key, it.value)
            }
            chain.proceed(requestBuilder.build())
        }

    @Throws(IllegalAccessException::class)
    fun getRetrofitForGatewayWithCustomHeaders(headers: List<PaymentCallHeader>, gatewayCertificate: String?, gatewayCertificatePassword: String?): Retrofit {
        // This copies the shared client's settings but, unlike the other builders, does not add
        // the injected interceptor; no converter factory is added either.
        val authenticatedOkHttpClientBuilder = sharedOkHttpClient.newBuilder()
            .addInterceptor(getGatewayInterceptor(headers))

        // A pinner built with no pins enforces no pinning, and setting it replaces any pinner
        // inherited from the shared client.
        val certificatePinner: CertificatePinner = CertificatePinner.Builder().build()
        // This runs before build so that any SSL factory it sets becomes part of the client. With
        // a missing or empty certificate or password, it leaves the builder untouched.
        setSSLContextForGatewayCertificate(gatewayCertificate, gatewayCertificatePassword, authenticatedOkHttpClientBuilder)

        authenticatedOkHttpClientBuilder.certificatePinner(certificatePinner)

        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.client(authenticatedOkHttpClientBuilder.build())
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        retrofitBuilder.baseUrl(application.baseUrl)

        return retrofitBuilder.build()
    }

    /**
     * The suppression covers the single-argument sslSocketFactory overload, which is used when the
     * factory does not return exactly one X509 trust manager.
     */
    @Suppress("DEPRECATION_ERROR")
    @Throws(IllegalAccessException::class)
    private fun setSSLContextForGatewayCertificate(gatewayCertificate: String?, gatewayCertificatePassword: String?, authenticatedOkHttpClientBuilder: OkHttpClient.Builder) {
        if (!gatewayCertificate.isNullOrEmpty() && !gatewayCertificatePassword.isNullOrEmpty()) {
            try {
                val keyStore = KeyStore.getInstance("PKCS12")
                // The gateway certificate is a Base64-encoded PKCS12 keystore used as client certificate
                val sslChannelBytes = Base64.decode(gatewayCertificate.toByteArray(), Base64.NO_WRAP)

                val pfxFileInputStream = ByteArrayInputStream(sslChannelBytes)

                val privateKeyPassword = gatewayCertificatePassword
                keyStore.load(pfxFileInputStream, privateKeyPassword.toCharArray())

                val keyManagerFactory = KeyManagerFactory.getInstance("X509")
                keyManagerFactory.init(keyStore, privateKeyPassword.toCharArray())
                val keyManagers = keyManagerFactory.keyManagers

                val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                // Initialising with a null KeyStore makes the factory use the platform's default
                // trust anchors, so server certificates are still checked against the system
                // store.
                trustManagerFactory.init(null as KeyStore?)
                val trustManagers = trustManagerFactory.trustManagers

                val sslContext = SSLContext.getInstance("SSL")
                sslContext.init(keyManagers, trustManagers, null)
                val sslSocketFactory = sslContext.socketFactory

                // The two-argument overload needs an X509TrustManager, so it is used only when the
                // factory returned exactly one; any other result falls back to the single-argument
                // overload.
                if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
                    authenticatedOkHttpClientBuilder.sslSocketFactory(sslSocketFactory)
                } else {
                    authenticatedOkHttpClientBuilder.sslSocketFactory(sslSocketFactory, trustManagers[0] as X509TrustManager)
                }
            } catch (e: NoSuchAlgorithmException) {
                // Each listed failure is only logged. A bad certificate or password therefore
                // leaves the client with its inherited socket factory and no client certificate,
                // and no error reaches the caller.
                Timber.e(e)
            } catch (e: UnrecoverableKeyException) {
                Timber.e(e)
            } catch (e: KeyManagementException) {
                Timber.e(e)
            } catch (e: KeyStoreException) {
                Timber.e(e)
            } catch (e: IOException) {
                Timber.e(e)
            } catch (e: CertificateException) {
                Timber.e(e)
            }
        }
    }

    /**
     * This is the base for the plain and new-API clients: a copy of the shared client plus the
     * injected interceptor, with retry on connection failure set as requested.
     */
    private fun getUserAgentOkHttpClientBuilder(retryOnConnectionFailure: Boolean): OkHttpClient.Builder {
        return sharedOkHttpClient.newBuilder()
            .addInterceptor(interceptor)
            .retryOnConnectionFailure(retryOnConnectionFailure)
    }

    /**
     * Unlike the Retrofit getters, this client retries on connection failure, and a new one is
     * built on every read.
     */
    val userAgentOkHttpClient: OkHttpClient
        get() {
            return getUserAgentOkHttpClientBuilder(retryOnConnectionFailure = true).build()
        }

    fun getNewApiRetrofit(customConverter: Gson = GsonBuilder().create(), retryOnConnectionFailure: Boolean = false): Retrofit {
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.client(getUserAgentOkHttpClientBuilder(retryOnConnectionFailure).build())
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(customConverter))
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        retrofitBuilder.baseUrl(application.newApiBaseUrl)

        return retrofitBuilder.build()
    }

    /**
     * Both branches build a default Gson, and useNewApi only picks newApiBaseUrl over baseUrl. For
     * example, getRetrofit() yields a baseUrl Retrofit with retry off.
     */
    fun getRetrofit(retryOnConnectionFailure: Boolean = false, useNewApi: Boolean = false): Retrofit {
        return if (useNewApi) {
            val customConverterNewApi = GsonBuilder()
                .create()
            getNewApiRetrofit(customConverterNewApi, retryOnConnectionFailure)
        } else {
            val customConverter = GsonBuilder()
                .create()
            getRetrofit(customConverter, retryOnConnectionFailure)
        }
    }

    fun getRetrofit(customConverter: Gson): Retrofit {
        return getRetrofit(customConverter, false)
    }

    fun getRetrofit(customConverter: Gson, retryOnConnectionFailure: Boolean): Retrofit {
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.client(getUserAgentOkHttpClientBuilder(retryOnConnectionFailure).build())
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(customConverter))
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        retrofitBuilder.baseUrl(application.baseUrl)

        return retrofitBuilder.build()
    }
}
