/*
 * Request body for the group update. With Gson's default settings a null name or description is
 * left out of the JSON.
 */
package com.minotra.communication.retrofit.orderGroup

import com.google.gson.annotations.SerializedName

data class RetrofitUpdateGroup(

    @SerializedName("name")
    val name: String?,

    @SerializedName("description")
    val description: String?
)
