package app.cache.helper

import app.realm.model.MenuProduct

/**
 * Orders stored MenuProduct rows by ascending id.
 */
object RealmProductComparator : Comparator<MenuProduct> {
    override fun compare(lhs: MenuProduct, rhs: MenuProduct): Int {
        return lhs.id().compareTo(rhs.id())
    }
}
