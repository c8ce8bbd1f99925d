/*
 * Fetches the brand's tutorial and hands it to the view in the same call.
 */
package app.badge.mapping

class TutorialPresenterImpl(private val model: TutorialDataProvider): TutorialPresenter {

    override fun presentPage(view: TutorialView, brandId: Int) {
        val tutorialData = model.getTutorialData(brandId)
        view.showTutorial(tutorialData)
    }

}
