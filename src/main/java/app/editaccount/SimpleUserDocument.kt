/*
 * A fixed UserDocument that returns the caller's raw data string and document type. Its
 * numericalId is always -1.
 */
package app.editaccount

import com.minotra.sdk.contracts.model.UserDocument
import com.minotra.sdk.contracts.model.UserDocumentTypeEnum

class SimpleUserDocument internal constructor(private val rawData: String?, private val documentType: UserDocumentTypeEnum) : UserDocument {
    override fun data(): String? {
        return rawData
    }

    override fun documentType(): UserDocumentTypeEnum? {
        return documentType
    }

    override fun numericalId(): Int {
        return -1
    }
}
