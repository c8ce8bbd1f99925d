/*
 * Turns a raw brand key string into a CardTheme and gives each brand its color id. fromKey first
 * matches the key exactly against the listed CardBrand objects, falling back on the "offline"
 * prefix. themeColor then maps the chosen brand to a CardColorIds constant. Offline C and D
 * variants share their online brand's color.
 */
package card.theme

import app.ui.ids.CardColorIds
import card.theme.CardTheme.CardBrand.*

data class CardTheme(
    val cardBrand: CardBrand
) {

    // The color is computed again on each read. For example, OfflineEloDBrand and EloBrand both
    // give CardColorIds.ELO. Every CardBrand subclass is listed, so the else branch throws only if
    // a subclass is added without a branch here.
    val themeColor: Int get() {
        val color = when {
            cardBrand is CardBrand.AleloBrand -> CardColorIds.ALELO
            cardBrand is CardBrand.OfflineAleloBrand -> CardColorIds.ALELO
            cardBrand is CardBrand.AmexBrand -> CardColorIds.AMEX
            cardBrand is CardBrand.OfflineAmexCBrand -> CardColorIds.AMEX
            cardBrand is CardBrand.OfflineAmexDBrand -> CardColorIds.AMEX
            cardBrand is CardBrand.DinersBrand -> CardColorIds.DINERS
            cardBrand is CardBrand.OfflineDinersCBrand -> CardColorIds.DINERS
            cardBrand is CardBrand.OfflineDinersDBrand -> CardColorIds.DINERS
            cardBrand is CardBrand.EloBrand -> CardColorIds.ELO
            cardBrand is CardBrand.OfflineEloCBrand -> CardColorIds.ELO
            cardBrand is CardBrand.OfflineEloDBrand -> CardColorIds.ELO
            cardBrand is CardBrand.MastercardBrand -> CardColorIds.MASTERCARD
            cardBrand is CardBrand.OfflineMasterCBrand -> CardColorIds.MASTERCARD
            cardBrand is CardBrand.OfflineMasterDBrand -> CardColorIds.MASTERCARD
            cardBrand is CardBrand.VisaBrand -> CardColorIds.VISA
            cardBrand is CardBrand.OfflineVisaCBrand -> CardColorIds.VISA
            cardBrand is CardBrand.OfflineVisaDBrand -> CardColorIds.VISA
            // VR has no C or D offline split, so the online and offline VR brands share one
            // branch.
            cardBrand is CardBrand.VrBrand || cardBrand is CardBrand.OfflineVrBrand -> CardColorIds.VR
            cardBrand is CardBrand.OfflineUnknownBrand -> CardColorIds.OFFLINE_UNKNOWN
            cardBrand is CardBrand.UnknownBrand -> CardColorIds.UNKNOWN
            else -> throw NoWhenBranchMatchedException()
        }
        return color
    }

    // Each key is the exact string fromKey compares against, and the comparison is case-sensitive,
    // so "Visa" does not match "visa".
    sealed class CardBrand(val key: String) {
        object AleloBrand : CardBrand("alelo")
        object OfflineAleloBrand : CardBrand("offline_alelo")
        object AmexBrand : CardBrand("amex")
        object OfflineAmexCBrand : CardBrand("offline_americ_c")
        object OfflineAmexDBrand : CardBrand("offline_americ_d")
        object DinersBrand : CardBrand("diners")
        object OfflineDinersCBrand : CardBrand("offline_diners_c")
        object OfflineDinersDBrand : CardBrand("offline_diners_d")
        object EloBrand : CardBrand("elo")
        object OfflineEloCBrand : CardBrand("offline_elo_c")
        object OfflineEloDBrand : CardBrand("offline_elo_d")
        object MastercardBrand : CardBrand("mastercard")
        object OfflineMasterCBrand : CardBrand("offline_master_c")
        object OfflineMasterDBrand : CardBrand("offline_master_d")
        object VisaBrand : CardBrand("visa")
        object OfflineVisaCBrand : CardBrand("offline_visa_c")
        object OfflineVisaDBrand : CardBrand("offline_visa_d")
        object VrBrand : CardBrand("vr")
        object OfflineVrBrand : CardBrand("offline_vr")
        /**
         * OfflineUnknownBrand and UnknownBrand share the empty key and are absent from fromKey's
         * listed branches. They are reached only through the fallback, so a key never tells them
         * apart.
         */
        object OfflineUnknownBrand : CardBrand("")
        object UnknownBrand : CardBrand("")
    }

    companion object CardThemeFactory {
        // Unlisted keys fall back to a generic brand, offline ones to the generic offline brand
        fun fromKey(brandKey: String?) = CardTheme(
            when (brandKey) {
                MastercardBrand.key -> MastercardBrand
                DinersBrand.key -> DinersBrand
                OfflineDinersCBrand.key -> OfflineDinersCBrand
                OfflineDinersDBrand.key -> OfflineDinersDBrand
                OfflineMasterCBrand.key -> OfflineMasterCBrand
                OfflineMasterDBrand.key -> OfflineMasterDBrand
                OfflineAleloBrand.key -> OfflineAleloBrand
                OfflineEloCBrand.key -> OfflineEloCBrand
                OfflineEloDBrand.key -> OfflineEloDBrand
                VrBrand.key -> VrBrand
                EloBrand.key -> EloBrand
                AmexBrand.key -> AmexBrand
                VisaBrand.key -> VisaBrand
                AleloBrand.key -> AleloBrand
                OfflineVisaCBrand.key -> OfflineVisaCBrand
                OfflineVisaDBrand.key -> OfflineVisaDBrand
                OfflineAmexCBrand.key -> OfflineAmexCBrand
                OfflineAmexDBrand.key -> OfflineAmexDBrand
                OfflineVrBrand.key -> OfflineVrBrand
                else -> if (brandKey.orEmpty().startsWith("offline")) {
                    OfflineUnknownBrand
                } else UnknownBrand
            }
        )

        // Other names callers use for fromKey.
        fun getTheme(brandKey: String?) = fromKey(brandKey)
        fun resolve(brandKey: String?) = fromKey(brandKey)
        fun brandTheme(brandKey: String?) = fromKey(brandKey)
        fun cardBrand(brandKey: String?) = fromKey(brandKey)
    }
}
