/*
 * Search request body with a connections flag, one filter and a filter list.
 */
package com.minotra.communication.retrofit.userConnection

internal data class RetrofitSearchUser(
    val connections: Boolean?,
    val filter: String?,
    val filters: List<String>?,
)
