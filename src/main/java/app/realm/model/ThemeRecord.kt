/*
 * Stores a theme's id, name, label, images and text entries as a Realm object behind the Theme
 * interface. The getters read private fields or copy a RealmList into a new plain list, and the
 * open setters write the scalar fields.
 */
package app.realm.model

import app.theme.Theme
import card.theme.ReferralCard
import com.minotra.core.theme.Image
import io.realm.RealmList
import io.realm.RealmObject

open class ThemeRecord : RealmObject(), Theme {

	private var realmId: Int = 0

	private var realmName: String? = null
	private var label: String? = null

	/**
	 * Both lists are lateinit public vars. On an unmanaged instance, images and products throw
	 * until these lists are assigned directly.
	 */
	lateinit var realmImages: RealmList<ImageRecord>

	lateinit var realmStrings: RealmList<MessageRecord>

	override val id: Int get() {
		return realmId
	}

	open fun setId(id: Int) {
		realmId = id
	}

	override val name: String? get() {
		return realmName
	}

	open fun setName(name: String?) {
		this.realmName = name
	}

	override val images: List<Image> get() {
		return realmImages.toList()
	}

	override val products: List<ReferralCard> get() {
		return realmStrings.toList()
	}

	override val slug: String? get() {
		return label
	}

	open fun setLabel(label: String?) {
		this.label = label
	}
}
