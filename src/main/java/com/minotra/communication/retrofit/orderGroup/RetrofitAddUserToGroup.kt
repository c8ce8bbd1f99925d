/*
 * Request body naming the user to add to a group. Gson writes userId under the JSON key user_id.
 */
package com.minotra.communication.retrofit.orderGroup

import com.google.gson.annotations.SerializedName

data class RetrofitAddUserToGroup(
    @SerializedName("user_id")
    val userId: Int
)
