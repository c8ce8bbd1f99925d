/*
 * Communication response extended with an optional SocialUser list and optional referral data;
 * either may be null.
 */
package communication.referral

import com.minotra.core.communication.CommunicationResponse
import com.minotra.core.referral.SocialUser
import com.minotra.sdk.contracts.communication.model.CommunicationReferralData

interface ReferralResponse : CommunicationResponse {

    val users: List<SocialUser>?

    val referralData: CommunicationReferralData?
}
