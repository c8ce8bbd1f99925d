/*
 * Groups the remote theme key strings into a sealed hierarchy whose leaves are singleton objects,
 * each holding one fixed key. Each nested group repeats key as an override and passes the same
 * value up to ThemeKey. The CompanyListKey, CompanyListThumbnailKey and ProductKey groups each
 * have a companion matches function. It tells whether a raw string equals one of that group's keys
 * exactly, and null or any other string gives false. LogoKey has no such check.
 */
package card.theme

sealed class ThemeKey(open val key: String) {

    sealed class LogoKey(override val key: String) : ThemeKey(key) {
        object NavigationLogoKey : LogoKey("onyo.ios.theme.navigation.logo")
    }

    sealed class CompanyListKey(override val key: String) : ThemeKey(key) {
        object AggregatorCompanyListKey : CompanyListKey("brand-aggregator-company-list")
        object NewLogoKey : CompanyListKey("onyo.android.theme.navigation.newLogo")

        companion object CompanyListKeys {
            /**
             * For example, "brand-aggregator-company-list" gives true here, while
             * "aggregator-company-list" gives false because it belongs to CompanyListThumbnailKey.
             */
            fun matches(key: String?): Boolean =
                when (key) {
                    AggregatorCompanyListKey.key,
                    NewLogoKey.key -> true
                    else -> false
                }
        }
    }

    sealed class CompanyListThumbnailKey(override val key: String) : ThemeKey(key) {
        object AggregatorListKey : CompanyListThumbnailKey("aggregator-company-list")
        object CompanyThumbnailSmallKey : CompanyListThumbnailKey("company-thumbnail-small")

        companion object CompanyThumbnailKeys {
            fun matches(key: String?): Boolean =
                when (key) {
                    AggregatorListKey.key,
                    CompanyThumbnailSmallKey.key -> true
                    else -> false
                }
        }
    }

    sealed class ProductKey(override val key: String) : ThemeKey(key) {
        object ProductDetailKey : ProductKey("product-detail-horizontal")
        object MenuProductKey : ProductKey("menu-product")
        object OfferKey : ProductKey("offer")
        object ProductThumbnailKey : ProductKey("product-thumbnail-small")

        companion object ProductKeys {
            /**
             * The listed keys must stay in step with the objects above, since a new ProductKey
             * object is not matched until it is added here.
             */
            fun matches(key: String?): Boolean =
                when (key) {
                    ProductDetailKey.key,
                    MenuProductKey.key,
                    OfferKey.key,
                    ProductThumbnailKey.key -> true
                    else -> false
                }
        }
    }
}
