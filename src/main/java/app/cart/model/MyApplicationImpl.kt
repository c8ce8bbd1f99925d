/*
 * Immutable data implementation of MyApplication holding the debug switch, brand and aggregator
 * ids, three endpoint URLs and a MyFeatures flag set, with value equality and copy from the data
 * class.
 */
package app.cart.model

import com.minotra.sdk.contracts.model.MyApplication

data class MyApplicationImpl(

    override val isDebug: Boolean,

    override val brandId: Int,

    override val companyGroupId: Int,

    override val deliveryAggregatorId: Int,

    override val pickupAggregatorId: Int,

    override val enableChuck: Boolean,

    override val apiEndpointUrl: String,

    override val apiNewEndpointUrl: String,

    override val graphqlEndpointUrl: String,

    override val features: MyFeatures

): MyApplication
