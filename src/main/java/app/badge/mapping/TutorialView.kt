/*
 * Receives the tutorial data to display; TutorialFragment implements it.
 */
package app.badge.mapping

interface TutorialView {
    fun showTutorial(tutorialData: TutorialData)
}
