package app.referral.connect

/**
 * The navigation key of the referral screen, under the name the navigator uses.
 */
internal typealias CardListState = ReferralKey
