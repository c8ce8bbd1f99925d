/*
 * Supplies the tutorial pages for a brand id; TutorialPresenterImpl calls it synchronously.
 */
package app.badge.mapping

interface TutorialDataProvider {
    fun getTutorialData(brandId: Int): TutorialData
}
