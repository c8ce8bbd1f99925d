package com.minotra.sdk.contracts.model

/**
 * Kind of a user document; the server and the local store keep it as its numeric code.
 */
enum class UserDocumentTypeEnum(val code: Int) {
    CPF(1);

    companion object {
        /**
         * A code that names no type gives null.
         */
        @JvmStatic
        fun fromValue(code: Int): UserDocumentTypeEnum? = values().firstOrNull { it.code == code }
    }
}
