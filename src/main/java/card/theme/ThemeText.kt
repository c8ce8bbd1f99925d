/*
 * Pairs remote theme text keys with an optional label resource id. ThemeText holds both values,
 * and each nested group fixes them per singleton object. The TextKey referral entries always carry
 * a non-null id from DialogStringIds. The CompanyLoyaltyTextKey entries always pass null. Each
 * group's companion matches tests a raw string for exact equality with its own keys.
 */
package card.theme

import app.ui.ids.DialogStringIds

sealed class ThemeText(open val key: String, open val labelRes: Int?) {

    /**
     * labelRes is narrowed to a non-null Int here, so code holding a TextKey needs no null check
     * on the label.
     */
    sealed class TextKey(override val key: String, override val labelRes: Int) :
        ThemeText(key, labelRes) {

        object ReferralMessageKey : TextKey("onyo.mobile.theme.mgmMainLabel", DialogStringIds.titleStringId)
        object ReferralMessageWithRewardKey :
            TextKey("onyo.mobile.theme.referral.messageWithReward", DialogStringIds.messageStringId)

        object ReferralShareKey :
            TextKey("onyo.mobile.theme.referral.shareWithRewardAndCode", DialogStringIds.confirmStringId)

        companion object ReferralTextKeys {
            /**
             * Accepts a null key and returns false for it.
             */
            fun matches(key: String?): Boolean =
                when (key) {
                    ReferralMessageKey.key,
                    ReferralMessageWithRewardKey.key,
                    ReferralShareKey.key -> true
                    else -> false
                }
        }
    }

    /**
     * Always passes null as labelRes, so these entries have only a key and no label resource.
     */
    sealed class CompanyLoyaltyTextKey(override val key: String) : ThemeText(key, null) {

        object FirstPageTitleKey : CompanyLoyaltyTextKey("onyo.mobile.theme.companyLoyaltyNew.firstPage.title")
        object FirstPageDescriptionKey :
            CompanyLoyaltyTextKey("onyo.mobile.theme.companyLoyaltyNew.firstPage.description")

        object SecondPageTitleKey : CompanyLoyaltyTextKey("onyo.mobile.theme.companyLoyaltyNew.secondPage.title")
        object SecondPageDescriptionKey :
            CompanyLoyaltyTextKey("onyo.mobile.theme.companyLoyaltyNew.secondPage.description")

        companion object CompanyLoyaltyTextKeys {
            /**
             * Unlike the other matches functions, this one takes a non-null String, so callers
             * must handle null before calling it.
             */
            fun matches(key: String) =
                when (key) {
                    FirstPageTitleKey.key,
                    FirstPageDescriptionKey.key,
                    SecondPageTitleKey.key,
                    SecondPageDescriptionKey.key -> true
                    else -> false
                }
        }
    }
}
