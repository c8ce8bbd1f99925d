/*
 * Reads a request body's content as UTF-8 text through an in-memory buffer.
 */
package app.merchant

import okhttp3.RequestBody
import okio.Buffer

internal fun RequestBody.toUtf8String(): String {
    val buffer = Buffer()
    writeTo(buffer)
    return buffer.readUtf8()
}
