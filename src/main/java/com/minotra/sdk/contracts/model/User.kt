package com.minotra.sdk.contracts.model

import java.util.Date

/**
 * gender is 0 (not told), 1 or 2.
 */
interface User {
    fun numericalId(): Int
    fun fullName(): String?
    fun firstName(): String?
    fun lastName(): String?
    fun email(): String?
    fun birthday(): Date?
    fun gender(): Int
    fun telephone(): String?
    fun validationTelephone(): String?
    fun pushNotificationToken(): String?
    fun getAcceptedTermsDatetime(): String?
    /**
     * Implementations may return a list of a UserDocument subtype (e.g. the stored documents).
     */
    fun userDocuments(): List<@JvmWildcard UserDocument>
}
