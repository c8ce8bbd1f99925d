/*
 * Selects which vector drawable TutorialPagerAdapter.setImage shows on a page.
 */
package app.badge.mapping

enum class TutorialImage { SELO, HEART }
