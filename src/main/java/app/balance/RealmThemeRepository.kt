package app.balance

import android.content.Context
import card.theme.ReferralCard
import card.theme.ThemeKey
import card.theme.ThemeText
import app.catalog.Category2
import catalog.service.ImageProvider
import app.cart.model.Localized
import app.order.OrderLine
import app.realm.model.MessageRecord
import app.realm.model.StringListRecord
import app.realm.model.ThemeRecord
import com.minotra.core.company.Company
import com.minotra.core.product.Product
import com.minotra.core.theme.Image
import io.realm.Realm
import io.realm.RealmConfiguration
import timber.log.Timber

/**
 * @RealmThemeRepository implements [ImageProvider],
 * resolving theme images and strings stored
 * in the [Realm] database.
 *
 * @property context used for default string resources
 * @property realmConfiguration of database
 */
class RealmThemeRepository(private val realmConfiguration: RealmConfiguration,
                           private val context: Context) :ImageProvider {

    /**
     * Resolved like any theme string, so it falls back to the string resource, then to the key
     * itself.
     */
    override fun currentLocale(): String =
        maskedCardText(ThemeText.TextKey.ReferralMessageKey)

    override fun productImage(item: Product?, imageType: ThemeKey.ProductKey): Image? {
        return item?.images()?.let { findImage(it, imageType) }
    }

    override fun orderImage(item: Category2?, imageType: ThemeKey.CompanyListKey): Image? {
        return item?.images?.let { findImage(it, imageType) }
    }

    override fun brandImage(orderItem: OrderLine, imageType: ThemeKey.ProductKey): Image? {
        return orderItem.image()?.let { findImage(it, imageType) }
    }

    override fun maskedCardText(themeStringType: ThemeText.TextKey): String {
        // Each call opens Realm and copies the whole default theme.
        val currentTheme = findCurrentTheme()
        return formatStrings(themeStringType, currentTheme?.strings)
    }

    override fun formatText(themeStringType: ThemeText.CompanyLoyaltyTextKey, companyId:Int): String {
        val orderTheme = findThemeById(companyId)
        // With no theme stored for the company, the text falls back as for a missing key.
        return formatStrings(themeStringType, orderTheme?.products)
    }

    override fun companyImage(company: Company, imageType: ThemeKey.CompanyListThumbnailKey): Image? {
        return company.images?.let { findImage(it, imageType) }
    }

    override fun imageById(companyId: Int, imageType: ThemeKey.CompanyListKey): Image? {
        val orderTheme = findThemeById(companyId)
        // Null when the company has no stored theme or no matching image.
        return orderImage(orderTheme, imageType)
    }

    override fun preload(strings: List<ReferralCard>) {
        // All of this runs in one transaction. The first StringListRecord is reused or one is
        // created, and its messages are replaced by the cards in order. A failure leaves the old
        // messages.
        Realm.getInstance(realmConfiguration).use { realm -> realm.executeTransaction { realmRef->
                val defaultTheme = findFirstTheme(realmRef) ?:
                realmRef.createObject(StringListRecord::class.java)
                defaultTheme.realmStrings?.clear()
                // Duplicate ids are all stored, and lookups return the first.
                strings.forEach { card ->
                    val message = realmRef.createObject(MessageRecord::class.java)
                    message.stringId = card.id
                    message.message = card.title
                    defaultTheme.realmStrings?.add(message)
                } } }
    }

    /**
     * Returns an unmanaged copy of the theme
     * stored for the given company.
     *
     * @param companyId identification key of referred company
     * @return copy of the stored theme, or null when none is stored.
     */
    private fun findThemeById(companyId:Int):ThemeRecord?{
        Realm.getInstance(realmConfiguration).use { realm ->
            val query = realm.where(ThemeRecord::class.java)
            query.equalTo("realmId", companyId)
            val themeObject = query.findFirst()
            // Copied so the theme stays readable after the realm closes. Null when no record has
            // this id.
            return themeObject?.let { realm.copyFromRealm(it) }
        }
    }

    /**
     * Returns a managed instance of current
     * default theme object used by the app.
     *
     * @param realm reference connection instance
     * @return default theme strings instance
     * */
    private fun findFirstTheme(realm: Realm):StringListRecord?{
        val query = realm.where(StringListRecord::class.java)
        // Only one StringListRecord is expected, because preload reuses the first instead of
        // adding another.
        return query.findFirst()
    }

    /**
     * Returns an unmanaged copy of current
     * default theme object used by the app.
     *
     * @return default theme strings instance
     * */
    private fun findCurrentTheme(): Localized? {
        Realm.getInstance(realmConfiguration).use { realm ->
            val defaultTheme = findFirstTheme(realm)
            return defaultTheme?.let {
                realm.copyFromRealm(it)
            }
        } }

    /**
     * Returns first image whose context matches the image type key.
     *
     * @param images list of image type
     * @param imageType enum id type
     *
     * @return matching image, or null
     */
    private fun findImage(images:List<Image>?, imageType:ThemeKey): Image?{
        // The first image whose context equals the key wins. A null list gives null.
        images?.forEach {
                image-> if (image.context == imageType.key) {
            return image
        }}
        return null
    }

    /**
     * Returns the text of the theme string matching the given key,
     * falling back to the local string resource or the key itself.
     *
     * @param strings list of messages
     * @param themeStringType enum explaining id
     *
     * @return matched text
     */
    private fun formatStrings(themeStringType: ThemeText, strings:List<ReferralCard>?): String {
        strings?.forEach {
                // Ids match the key ignoring case, e.g. "TITLE" matches "title", and the first
                // match wins.
                cartString -> if (cartString.id.equals(themeStringType.key,true)) {
            return cartString.title
        }}
        // Not found in the theme strings: fall back to the local string resource
        return themeStringType.labelRes?.let { key ->
            Timber.w("Could not find ${themeStringType.key} in default theme in local DB. Returning default local value.")
            context.getString(key) } ?: run {
            /** Return key if text is not translated */
            Timber.e("Could not find ${themeStringType.key} in default theme in local DB")
            themeStringType.key }
    }
}
