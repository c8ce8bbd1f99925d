package app.graphql

import com.minotra.core.theme.Image
import card.theme.ThemeKey
import unnamed.CompanyQuery as GraphqlSchema

data class GraphqlImage(override val context: String, override val url: String) :
    Image {
    companion object {
        // Images without a context or url, or whose context is not a known key, are skipped
        fun fromDTO(image: GraphqlSchema.ProductImage): GraphqlImage? {
            val context = image.context() ?: return null
            val url = image.url() ?: return null
            if (ThemeKey.ProductKey.matches(context)) {
                return GraphqlImage(context, url)
            }
            return null
        }

        /**
         * A null list yields an empty list, and skipped images are dropped, so the result can be
         * shorter than the input.
         */
        fun fromDTOs(list: List<GraphqlSchema.ProductImage>?): List<Image> =
            list.orEmpty().mapNotNull { fromDTO(it) }
    }
}
