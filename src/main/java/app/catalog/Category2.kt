/*
 * Serializable catalog category contract with an id, optional slug and name, images and
 * referral-card products.
 */
package app.catalog

import card.theme.ReferralCard
import com.minotra.core.theme.Image
import java.io.Serializable

interface Category2 : Serializable {
    val id: Int
    val slug: String?
    val name: String?
    val images: List<Image>
    val products: List<ReferralCard>
}
