/*
 * A user document: its id, its nullable kind and its data string.
 */
package com.minotra.sdk.contracts.model

interface UserDocument {
    fun numericalId(): Int
    fun documentType(): UserDocumentTypeEnum?
    fun data(): String?
}
