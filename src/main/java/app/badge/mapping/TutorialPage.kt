/*
 * One tutorial page; a null bottomText makes the adapter hide the bottom line.
 */
package app.badge.mapping

class TutorialPage( val image: TutorialImage,
                    val titleMessage: String, val textMessage: String, val bottomText: String?)
