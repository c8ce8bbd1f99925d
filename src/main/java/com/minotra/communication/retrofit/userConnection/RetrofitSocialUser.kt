package com.minotra.communication.retrofit.userConnection

import com.minotra.core.referral.SocialUser
import com.google.gson.annotations.SerializedName

/**
 * displayName turns "Ana Maria Silva" into "Ana M. S."; a null name gives null.
 */
data class RetrofitSocialUser(
    override val id: Int?,
    override val name: String?,
    override val email: String?,
    override val telephone: String?,
    @SerializedName("connection_status")
    override val connectionStatus: String?,
    @SerializedName("group_connected")
    override val groupConnected: Boolean?,
) : SocialUser {
    // First word in full, every following word shortened to its initial and a dot
    override val displayName get() = name?.split(" ")?.fold("") { str, next ->
        str + if (str.isBlank()) next else " ${next.take(1)}."
    }
}
