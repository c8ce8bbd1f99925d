/*
 * Sealed set of link destinations; only a referral, carrying an optional code.
 */
package app.deeplink

sealed class DeepLinkView {

    data class ReferralView(val referralCode: String?): DeepLinkView()

}
