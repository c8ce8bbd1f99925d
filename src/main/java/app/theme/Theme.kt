package app.theme

/**
 * The stored brand theme is the brand (Category2) itself: ThemeRecord implements it under this name.
 */
typealias Theme = app.catalog.Category2
