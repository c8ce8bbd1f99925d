/*
 * Social lookups: a search by optional value that excludes an optional blacklist, and a connect by
 * id whose Single may emit null.
 */
package communication.service

import com.minotra.core.referral.SocialUser
import communication.referral.ReferralResponse
import io.reactivex.Single

interface UserSocialService {

    fun search(refresh: Boolean, value: String?, blacklist: List<String>?): Single<out ReferralResponse>

    fun connect(refresh: Boolean, id: Int): Single<out SocialUser?>
}
