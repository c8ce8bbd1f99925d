/*
 * View side of the terms flow, called to show the terms dialog.
 */
package app.main.injection

interface TermsView {
    fun showTermsDialog()
}
