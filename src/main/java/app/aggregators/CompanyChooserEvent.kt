/*
 * Sealed set of screen events: show the option list, show a message resource with a status, or do
 * nothing.
 */
package app.aggregators

import app.res.misc.MessageStatus

/**
 * Events of the company chooser screen.
 */
sealed class CompanyChooserEvent {
    data class ShowCompanyOptions(
        val data: CompanyOptionsData
    ) : CompanyChooserEvent()

    data class ShowMessage(
        val message: Int,
        val status: MessageStatus
    ) : CompanyChooserEvent()

    object EmptyEvent : CompanyChooserEvent()
}
