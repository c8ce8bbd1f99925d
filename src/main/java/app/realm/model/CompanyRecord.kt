package app.realm.model

import com.minotra.core.company.Company
import com.minotra.core.theme.Image
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Realm-backed company. The theme and order settings are linked records and may be null.
 */
open class CompanyRecord : RealmObject(), Company {

	@io.realm.annotations.PrimaryKey
	private var realmId: Int = 0

	private var order: OrderRecord? = null
	private var name: String? = null

	private var configuration: ThemeRecord? = null

	lateinit var realmImages: RealmList<ImageRecord>

	private var rating: Double? = null
	private var distance: Double? = null

	override fun getId(): Int {
		return realmId
	}

	override fun getName(): String? {
		return name
	}

	open fun setName(name: String?) {
		this.name = name
	}

	/**
	 * Returns a new list holding the images present at call time. Later changes to realmImages do
	 * not show in it.
	 */
	override fun getImages(): List<Image> {
		return realmImages.toList()
	}

	/**
	 * Null when no theme record is linked.
	 */
	override fun getConfiguration(): ThemeRecord? {
		return configuration
	}

	open fun setConfiguration(configuration: ThemeRecord?) {
		this.configuration = configuration
	}

	override fun getLatitude(): Double? {
		return distance
	}

	open fun setDistance(distance: Double?) {
		this.distance = distance
	}

	override fun getLongitude(): Double? {
		return rating
	}

	open fun setRating(rating: Double?) {
		this.rating = rating
	}

	/**
	 * Null when no order record is linked.
	 */
	override fun getSettings(): OrderRecord? {
		return order
	}

	open fun setOrder(order: OrderRecord?) {
		this.order = order
	}
}
