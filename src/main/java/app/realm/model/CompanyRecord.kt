/*
 * Stores a company as a Realm object and presents it through the Company interface. Each interface
 * member is a getter over a private field that Realm persists, and each open setter writes one of
 * those fields. images copies the live RealmList into a new plain list on every read.
 */
package app.realm.model

import com.minotra.core.company.Company
import com.minotra.core.theme.Image
import io.realm.RealmList
import io.realm.RealmObject

open class CompanyRecord : RealmObject(), Company {

	/**
	 * Because realmId is the primary key, Realm keeps at most one stored record for each realmId
	 * value.
	 */
	@io.realm.annotations.PrimaryKey
	private var realmId: Int = 0

	private var order: OrderRecord? = null
	private var realmName: String? = null

	var theme: ThemeRecord? = null

	/**
	 * realmImages is lateinit, so on a new unmanaged instance, reading images throws until the
	 * list has been assigned.
	 */
	lateinit var realmImages: RealmList<ImageRecord>

	private var rating: Double? = null
	private var distance: Double? = null

	override val id: Int get() {
		return realmId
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

	override val configuration: ThemeRecord? get() {
		return theme
	}

	open fun setConfiguration(configuration: ThemeRecord?) {
		this.theme = configuration
	}

	override val latitude: Double? get() {
		return distance
	}

	open fun setDistance(distance: Double?) {
		this.distance = distance
	}

	override val longitude: Double? get() {
		return rating
	}

	open fun setRating(rating: Double?) {
		this.rating = rating
	}

	override val settings: OrderRecord? get() {
		return order
	}

	open fun setOrder(order: OrderRecord?) {
		this.order = order
	}
}
