/*
 * Builds a brand from a company query response. The id and name come from the company's brand, the
 * slug from the theme's buttons color, and the images and strings from filtered theme lists.
 * create returns null when there is no company, no brand or no numeric brand id. Each extract
 * helper reads the whole response on its own and falls back to null or an empty list.
 */
package app.graphql.mapping

import app.catalog.Category2 as Brand
import card.theme.ThemeKey
import card.theme.ReferralCard as ThemeString
import card.theme.ThemeText
import app.graphql.GraphqlImage
import app.graphql.GraphqlThemeString
import com.minotra.core.theme.Image
import unnamed.CompanyQuery

internal data class GraphqlBrand(
    override val id: Int,
    override val name: String?,
    val color: String?,
    override val images: List<Image>,
    val strings: List<ThemeString>
) : Brand {

    /**
     * The slug holds the buttons color, so it is null whenever the theme has no usable
     * buttonsColor entry.
     */
    override val slug: String?
        get() = color

    override val products: List<ThemeString>
        get() = strings

    companion object Factory {

        fun create(data: CompanyQuery.Data?): GraphqlBrand? =
            data?.company()                                     // up to one company
                ?.brand()?.let { brand ->                       // up to one brand
                    val id = brand.numericalId() ?: return null
                    val name = brand.name()
                    val color = extractButtonsColor(data)
                    val images = extractImages(data)
                    val strings = extractStrings(data)

                    GraphqlBrand(id = id, name = name, color = color, images = images, strings = strings)
                }

        /**
         * Takes the value of the first theme color keyed buttonsColor. The result is null if the
         * theme, its color list or a matching entry is absent, or if that entry's value is null.
         */
        fun extractButtonsColor(data: CompanyQuery.Data?): String? =
            data?.brandTheme()                                  // up to one theme
                ?.brandThemeColor()?.find { color ->            // any number of colors
                    color.key() == "buttonsColor"
                }?.value()

        fun extractImages(data: CompanyQuery.Data?): List<Image> =
            data?.company()                                     // up to one company
                ?.brand()?.images()                             // up to many images
                ?.mapNotNull { image ->                         // map all context/url pairs that we support
                    val context = image.context()
                    val url = image.url()
                    // An image with no context or url, or whose context CompanyListKey does not
                    // match, is dropped; the rest of the list is still built.
                    if (context != null && url != null && ThemeKey.CompanyListKey.matches(context))
                        GraphqlImage(context = context, url = url)
                    else null
                }.orEmpty()

        fun extractStrings(data: CompanyQuery.Data?): List<ThemeString> =
            data?.brandTheme()                                  // up to one theme
                ?.brandThemeMessage()                           // any number of messages
                ?.mapNotNull { message ->                       // map all key/value pairs that we support
                    val key = message.key()
                    val value = message.value()
                    // Messages are filtered the same way: only pairs with both parts present and a
                    // key matching CompanyLoyaltyTextKey become theme strings, and a missing list
                    // gives an empty one.
                    if (key != null && value != null && ThemeText.CompanyLoyaltyTextKey.matches(key))
                        GraphqlThemeString(id = key, message = value)
                    else null
                }.orEmpty()
    }
}
