/*
 * Writes a category into Realm as a ThemeRecord together with its images and product titles.
 * updateBrand reuses the record that has the same realmId or creates a new one, so it must run
 * inside a write transaction.
 */
package app.cache.helper

import app.catalog.Category2
import app.realm.model.MessageRecord
import app.realm.model.ThemeRecord
import io.realm.Realm

class BrandMapper constructor(private val realmImageHelper: ImageRealmMapper) {

    fun findBrandById(realm: Realm, id: Int): ThemeRecord? {
        return realm.where(ThemeRecord::class.java)
            .equalTo("realmId", id)
            .findFirst()
    }

    /**
     * Returns null for a null category. The old images and strings are deleted from Realm, not
     * just unlinked, before the new ones are added. As a result, calling this again replaces the
     * lists instead of appending to them.
     */
    fun updateBrand(category: Category2?, realm: Realm): ThemeRecord? {
        if (category != null) {
            var brand = findBrandById(realm, category.id)
            if (brand == null) brand = realm.createObject(ThemeRecord::class.java)
            brand?.run {
                setId(category.id)
                setName(category.name)
                setLabel(category.slug)

                realmImages.deleteAllFromRealm()
                category.images.forEach {
                    val image = realmImageHelper.toRealmImage(it, realm)
                    realmImages.add(image)
                }

                realmStrings.deleteAllFromRealm()
                category.products.forEach {
                    // Each product becomes a new MessageRecord that holds the product's id and
                    // title.
                    realm.createObject(MessageRecord::class.java).let {
                        realmString ->
                        realmString.stringId = it.id
                        realmString.message = it.title
                        realmStrings.add(realmString)
                    }
                }
            } ?: throw IllegalStateException("realmBrand is null, even after creating it inside Realm")

            return brand
        }
        return null
    }
}
