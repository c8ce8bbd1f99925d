/*
 * Pairs a social user with a flag marking a pending update.
 */
package app.referral.share

import com.minotra.core.referral.SocialUser

data class SocialUserData(val socialUser: SocialUser, val isBeingUpdated: Boolean)
