/*
 * Exception that records which form section was missing mandatory feedback, and the index, for the
 * caller to read back.
 */
package com.minotra.sdk.exception

import app.form.FormDefinition

class FeedbackMissingMandatoryFeedbackException(
    private val section: FormDefinition,
    val index: Int
) : Exception() {

    fun getSection(): FormDefinition {
        return section
    }
}
