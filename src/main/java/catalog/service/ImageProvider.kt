/*
 * Declares lookups of themed images for order lines, companies, categories, image ids and
 * products, each paired with a theme key. It also declares locale, masked card text, loyalty text
 * formatting and preloading of referral cards.
 */
package catalog.service

import app.catalog.Category2 as Category
import app.order.OrderLine
import card.theme.ReferralCard
import card.theme.ThemeKey.CompanyListKey
import card.theme.ThemeKey.CompanyListThumbnailKey
import card.theme.ThemeKey.ProductKey as OffersFragmentKey
import card.theme.ThemeText.CompanyLoyaltyTextKey
import card.theme.ThemeText.TextKey
import com.minotra.core.company.Company
import com.minotra.core.product.Product
import com.minotra.core.theme.Image

/**
 * Every image lookup returns a nullable Image, so callers need a fallback.
 */
interface ImageProvider {

    fun brandImage(
        item: OrderLine,
        key: OffersFragmentKey
    ): Image?

    fun companyImage(
        company: Company,
        key: CompanyListThumbnailKey
    ): Image?

    fun currentLocale(): String

    /**
     * Looks up by a numeric image id instead of by an entity, unlike the other image methods.
     */
    fun imageById(
        imageId: Int,
        key: CompanyListKey
    ): Image?

    fun maskedCardText(textKey: TextKey): String

    /**
     * The category may be null, and the company list key picks the image variant.
     */
    fun orderImage(
        type: Category?,
        key: CompanyListKey
    ): Image?

    fun formatText(
        color: CompanyLoyaltyTextKey,
        originalText: Int
    ): String

    /**
     * Receives the whole referral card list at once.
     */
    fun preload(card: List<ReferralCard>)

    /**
     * The product may be null, unlike the order line in brandImage.
     */
    fun productImage(
        product: Product?,
        key: OffersFragmentKey
    ): Image?
}
