/*
 * Stores an image's url and context strings as a Realm object implementing Image.
 */
package app.realm.model

import com.minotra.core.theme.Image
import io.realm.RealmObject

open class ImageRecord : RealmObject(), Image {

	override var url: String? = null
	override var context: String? = null
}
