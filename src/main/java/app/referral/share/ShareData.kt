package app.referral.share

/**
 * The share sheet's data, which BottomData declares inside itself.
 */
typealias ShareData = BottomData.ShareData
