/*
 * User record with identity, contact and connection fields, all nullable including id.
 */
package com.minotra.core.referral

interface SocialUser {
    val id: Int?
    val name: String?
    val displayName: String?
    val telephone: String?
    val connectionStatus: String?
    val email: String?
    val groupConnected: Boolean?
}
