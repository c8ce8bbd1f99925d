/*
 * Holds the ordered tutorial pages that the pager shows, one view per page.
 */
package app.badge.mapping

class TutorialData(val pages: List<TutorialPage>)
