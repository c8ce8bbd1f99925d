package app.realm.model

import app.theme.Theme
import card.theme.ReferralCard
import com.minotra.core.theme.Image
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Realm-backed theme. Both lists are copied when read.
 */
open class ThemeRecord : RealmObject(), Theme {

	/**
	 * Stays 0 until setId is called.
	 */
	private var realmId: Int = 0

	private var name: String? = null
	private var label: String? = null

	lateinit var realmImages: RealmList<ImageRecord>

	lateinit var realmStrings: RealmList<MessageRecord>

	override fun getId(): Int {
		return realmId
	}

	open fun setId(id: Int) {
		realmId = id
	}

	override fun getName(): String? {
		return name
	}

	open fun setName(name: String?) {
		this.name = name
	}

	/**
	 * toList copies the current elements, so later changes to realmImages are not seen by the
	 * caller.
	 */
	override fun getImages(): List<Image> {
		return realmImages.toList()
	}

	/**
	 * Same copy-on-read as getImages.
	 */
	override fun getStrings(): List<ReferralCard> {
		return realmStrings.toList()
	}

	override fun getLabel(): String? {
		return label
	}

	open fun setLabel(label: String?) {
		this.label = label
	}
}
