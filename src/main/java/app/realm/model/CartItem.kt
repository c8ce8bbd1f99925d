package app.realm.model

/**
 * The link entry of a MenuProduct's children list, named CartItem where the menu sync and the order
 * store use it.
 */
typealias CartItem = ChildProduct
