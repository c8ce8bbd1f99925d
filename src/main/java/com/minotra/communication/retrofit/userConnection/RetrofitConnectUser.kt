/*
 * Request body that pairs a user id with the desired connection state.
 */
package com.minotra.communication.retrofit.userConnection

internal data class RetrofitConnectUser(
    val userId: Int,
    val connect: Boolean,
)
