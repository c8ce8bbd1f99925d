package com.minotra.sdk.contracts.model

import app.cart.model.FeatureFlags

/**
 * The app's build settings (MyApplicationImpl): brand, aggregators, endpoints and features.
 * Callers ask for some of them under other names; those read the same values.
 */
interface MyApplication {
    val isDebug: Boolean
    val brandId: Int
    val companyGroupId: Int
    val deliveryAggregatorId: Int
    val pickupAggregatorId: Int
    val enableChuck: Boolean
    val apiEndpointUrl: String
    val apiNewEndpointUrl: String
    val graphqlEndpointUrl: String
    val features: FeatureFlags

    val isChuckEnabled: Boolean get() = enableChuck

    val apiEndpoint: String get() = apiEndpointUrl

    val baseUrl: String get() = apiEndpointUrl

    /**
     * Only the password reset goes to this one.
     */
    val newApiBaseUrl: String get() = apiNewEndpointUrl

    val graphqlEndpoint: String get() = graphqlEndpointUrl

    fun graphQlUrl(): String = graphqlEndpointUrl

    fun isDebuggable(): Boolean = isDebug

    fun brandId(): Int = brandId

    fun numericalId(): Int = brandId

    fun features(): FeatureFlags = features

    fun getFeatureFlags(): FeatureFlags = features

    fun configuration(): FeatureFlags = features

    fun config(): FeatureFlags = features

    fun settings(): FeatureFlags = features

    val settings: FeatureFlags get() = features

    val config: FeatureFlags get() = features

    val configuration: FeatureFlags get() = features
}
