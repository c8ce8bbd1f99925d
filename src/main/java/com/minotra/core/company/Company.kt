/*
 * Describes a company with a required integer id; every other property, including coordinates,
 * images and configuration, may be null.
 */
package com.minotra.core.company

import app.catalog.Category2
import app.questionnaire.QuestionDetails
import com.minotra.core.theme.Image

interface Company {
    val id: Int
    val name: String?
    val latitude: Double?
    val longitude: Double?
    val settings: QuestionDetails?
    val images: List<Image>?
    val configuration: Category2?
}
