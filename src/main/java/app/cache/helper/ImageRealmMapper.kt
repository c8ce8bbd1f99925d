/*
 * Creates a managed ImageRecord holding an image's url and context; it must be called inside a
 * Realm write transaction.
 */
package app.cache.helper

import app.realm.model.ImageRecord
import com.minotra.core.theme.Image
import io.realm.Realm

class ImageRealmMapper {

    fun toRealmImage(image: Image, realm: Realm): ImageRecord {
        return realm.createObject(ImageRecord::class.java).apply {
            url = image.url
            context = image.context
        }
    }
}
