/*
 * Loads a brand's tutorial data and hands it to the given view.
 */
package app.badge.mapping

interface TutorialPresenter {
    fun presentPage(view: TutorialView, brandId: Int)
}
