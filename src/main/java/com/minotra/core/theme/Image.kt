/*
 * Serializable image reference with optional url and context strings.
 */
package com.minotra.core.theme

import java.io.Serializable

interface Image : Serializable {
    val url: String?
    val context: String?
}
