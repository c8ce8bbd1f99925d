package app.realm.model

import com.minotra.core.theme.Image
import io.realm.RealmObject

/**
 * Realm-backed image reference.
 */
open class ImageRecord : RealmObject(), Image {

	/**
	 * url and context are non-null with no default. Set both before either getter is read.
	 */
	private lateinit var url: String
	private lateinit var context: String

	override fun getUrl(): String {
		return url
	}

	override fun getContext(): String {
		return context
	}

	open fun setUrl(url: String) {
		this.url = url
	}

	open fun setContext(context: String) {
		this.context = context
	}
}
