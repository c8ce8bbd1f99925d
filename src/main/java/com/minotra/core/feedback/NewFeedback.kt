/*
 * Exposes an optional rating, form option and list of form sections.
 */
package com.minotra.core.feedback

import app.form.FormOption
import app.form.FormSection

interface NewFeedback {
    val rating: Int?
    val form: FormOption?
    fun items(): List<FormSection>?
}
